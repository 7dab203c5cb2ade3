package com.selmetro.proxy_android;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static final int bypass_private_ip_address = 2130903040;

        public static final int country_info = 2130903041;

        public static final int coupon_tab_type = 2130903042;

        public static final int device_amount_array = 2130903043;

        public static final int member_type_array = 2130903044;

        public static final int payment_type_array = 2130903045;

        public static final int share_method = 2130903046;

        public static final int vip_industrial_program = 2130903047;
    }

    public static final class attr {
        private attr() {}

        public static final int backgroudColor = 2130968658;

        public static final int background = 2130968659;

        public static final int content = 2130968968;

        public static final int custom_title = 2130969017;

        public static final int dashGap = 2130969018;

        public static final int dashLength = 2130969019;

        public static final int dashThickness = 2130969020;

        public static final int divider_line_color = 2130969059;

        public static final int divider_orientation = 2130969060;

        public static final int isFirstVisible = 2130969253;

        public static final int max = 2130969447;

        public static final int pageBackground = 2130969544;

        public static final int progress = 2130969594;

        public static final int progressColor = 2130969597;

        public static final int vciv_et_background = 2130970369;

        public static final int vciv_et_cursor_color = 2130970370;

        public static final int vciv_et_cursor_height = 2130970371;

        public static final int vciv_et_cursor_width = 2130970372;

        public static final int vciv_et_foucs_background = 2130970373;

        public static final int vciv_et_height = 2130970374;

        public static final int vciv_et_inputType = 2130970375;

        public static final int vciv_et_number = 2130970376;

        public static final int vciv_et_spacing = 2130970377;

        public static final int vciv_et_text_color = 2130970378;

        public static final int vciv_et_text_size = 2130970379;

        public static final int vciv_et_underline_default_color = 2130970380;

        public static final int vciv_et_underline_focus_color = 2130970381;

        public static final int vciv_et_underline_height = 2130970382;

        public static final int vciv_et_underline_show = 2130970383;

        public static final int vciv_et_width = 2130970384;
    }

    public static final class color {
        private color() {}

        public static final int color161617 = 2131099706;

        public static final int color161617Trans30 = 2131099707;

        public static final int color1A1A1A = 2131099708;

        public static final int color1A979797 = 2131099709;

        public static final int color1AFFFFFF = 2131099710;

        public static final int color1D0B00 = 2131099711;

        public static final int color1E1F20 = 2131099712;

        public static final int color1E1F20Trans20 = 2131099713;

        public static final int color200D01 = 2131099714;

        public static final int color202023 = 2131099715;

        public static final int color222222 = 2131099716;

        public static final int color230E02 = 2131099717;

        public static final int color232323 = 2131099718;

        public static final int color242424 = 2131099719;

        public static final int color262626 = 2131099720;

        public static final int color26FFFFFF = 2131099721;

        public static final int color272727 = 2131099722;

        public static final int color291000 = 2131099723;

        public static final int color292A2B = 2131099724;

        public static final int color2B1000 = 2131099725;

        public static final int color2C1000 = 2131099726;

        public static final int color30221A = 2131099727;

        public static final int color311300 = 2131099728;

        public static final int color333333 = 2131099729;

        public static final int color33979797 = 2131099730;

        public static final int color33FFFFFF = 2131099731;

        public static final int color361603 = 2131099732;

        public static final int color3C3C3C = 2131099733;

        public static final int color414141 = 2131099734;

        public static final int color421800 = 2131099735;

        public static final int color434343 = 2131099736;

        public static final int color461900 = 2131099737;

        public static final int color4C3B32 = 2131099738;

        public static final int color4D1D0B00 = 2131099739;

        public static final int color4D4E54 = 2131099740;

        public static final int color4DFFFFFF = 2131099741;

        public static final int color515257 = 2131099742;

        public static final int color55301A = 2131099743;

        public static final int color582000 = 2131099744;

        public static final int color606060 = 2131099745;

        public static final int color666666 = 2131099746;

        public static final int color66FFFFFF = 2131099747;

        public static final int color69371A = 2131099748;

        public static final int color6C2D07 = 2131099749;

        public static final int color6E2900 = 2131099750;

        public static final int color6E6E6E = 2131099751;

        public static final int color707070 = 2131099752;

        public static final int color757373 = 2131099753;

        public static final int color77553F = 2131099754;

        public static final int color784F37 = 2131099755;

        public static final int color7C7F87 = 2131099756;

        public static final int color7CAB99 = 2131099757;

        public static final int color80FFFFFF = 2131099758;

        public static final int color858586 = 2131099759;

        public static final int color878787 = 2131099760;

        public static final int color8E8F8F = 2131099761;

        public static final int color8E8F8FTrans20 = 2131099762;

        public static final int color8E8F8FTrans50 = 2131099763;

        public static final int color939393 = 2131099764;

        public static final int color96BCAD = 2131099765;

        public static final int color979797 = 2131099766;

        public static final int color979797Trans5 = 2131099767;

        public static final int color991A1A1A = 2131099768;

        public static final int color999999 = 2131099769;

        public static final int color99C0C0C0 = 2131099770;

        public static final int color99FFFFFF = 2131099771;

        public static final int colorAccent = 2131099772;

        public static final int colorApp10Trans = 2131099788;

        public static final int colorApp20Trans = 2131099789;

        public static final int colorApp30Trans = 2131099790;

        public static final int colorApp50Trans = 2131099791;

        public static final int colorApp70Trans = 2131099792;

        public static final int colorAppDisable = 2131099793;

        public static final int colorAppNormal = 2131099794;

        public static final int colorAppPress = 2131099795;

        public static final int colorB74908 = 2131099796;

        public static final int colorBBD3CA = 2131099797;

        public static final int colorBackground = 2131099798;

        public static final int colorBlack = 2131099799;

        public static final int colorC0C0C0 = 2131099800;

        public static final int colorCC999999 = 2131099801;

        public static final int colorCCFFFFFF = 2131099802;

        public static final int colorDB5201 = 2131099803;

        public static final int colorE09C4B = 2131099804;

        public static final int colorF4C5B5 = 2131099805;

        public static final int colorFFA067 = 2131099806;

        public static final int colorFFDDAC = 2131099807;

        public static final int colorPrimary = 2131099813;

        public static final int colorPrimaryDark = 2131099814;

        public static final int colorTransparent = 2131099816;

        public static final int colorWhite = 2131099817;

        public static final int colorWhite10Trans = 2131099818;

        public static final int colorWhite20Trans = 2131099819;

        public static final int colorWhite30Trans = 2131099820;

        public static final int colorWhite33Trans = 2131099821;

        public static final int colorWhite50Trans = 2131099822;

        public static final int colorWhite66Trans = 2131099823;

        public static final int colorWhite99Trans = 2131099824;

        public static final int mail = 2131100237;
        public static final int palette_cyan_1C808B = 2131100419;

        public static final int purple_200 = 2131100402;

        public static final int purple_700 = 2131100403;

        public static final int teal_200 = 2131100418;
    }

    public static final class dimen {
        private dimen() {}

        public static final int dp_0 = 2131165371;

        public static final int dp_0_1 = 2131165372;

        public static final int dp_0_5 = 2131165373;

        public static final int dp_1 = 2131165374;

        public static final int dp_10 = 2131165375;

        public static final int dp_100 = 2131165376;

        public static final int dp_101 = 2131165377;

        public static final int dp_102 = 2131165378;

        public static final int dp_103 = 2131165379;

        public static final int dp_104 = 2131165380;

        public static final int dp_105 = 2131165381;

        public static final int dp_106 = 2131165382;

        public static final int dp_107 = 2131165383;

        public static final int dp_108 = 2131165384;

        public static final int dp_109 = 2131165385;

        public static final int dp_11 = 2131165386;

        public static final int dp_110 = 2131165387;

        public static final int dp_111 = 2131165388;

        public static final int dp_112 = 2131165389;

        public static final int dp_113 = 2131165390;

        public static final int dp_114 = 2131165391;

        public static final int dp_115 = 2131165392;

        public static final int dp_116 = 2131165393;

        public static final int dp_117 = 2131165394;

        public static final int dp_118 = 2131165395;

        public static final int dp_119 = 2131165396;

        public static final int dp_12 = 2131165397;

        public static final int dp_120 = 2131165398;

        public static final int dp_121 = 2131165399;

        public static final int dp_122 = 2131165400;

        public static final int dp_123 = 2131165401;

        public static final int dp_124 = 2131165402;

        public static final int dp_125 = 2131165403;

        public static final int dp_126 = 2131165404;

        public static final int dp_127 = 2131165405;

        public static final int dp_128 = 2131165406;

        public static final int dp_129 = 2131165407;

        public static final int dp_13 = 2131165408;

        public static final int dp_130 = 2131165409;

        public static final int dp_131 = 2131165410;

        public static final int dp_132 = 2131165411;

        public static final int dp_133 = 2131165412;

        public static final int dp_134 = 2131165413;

        public static final int dp_135 = 2131165414;

        public static final int dp_136 = 2131165415;

        public static final int dp_137 = 2131165416;

        public static final int dp_138 = 2131165417;

        public static final int dp_139 = 2131165418;

        public static final int dp_14 = 2131165419;

        public static final int dp_140 = 2131165420;

        public static final int dp_141 = 2131165421;

        public static final int dp_142 = 2131165422;

        public static final int dp_143 = 2131165423;

        public static final int dp_144 = 2131165424;

        public static final int dp_145 = 2131165425;

        public static final int dp_146 = 2131165426;

        public static final int dp_147 = 2131165427;

        public static final int dp_148 = 2131165428;

        public static final int dp_149 = 2131165429;

        public static final int dp_15 = 2131165430;

        public static final int dp_150 = 2131165431;

        public static final int dp_151 = 2131165432;

        public static final int dp_152 = 2131165433;

        public static final int dp_153 = 2131165434;

        public static final int dp_154 = 2131165435;

        public static final int dp_155 = 2131165436;

        public static final int dp_156 = 2131165437;

        public static final int dp_157 = 2131165438;

        public static final int dp_158 = 2131165439;

        public static final int dp_159 = 2131165440;

        public static final int dp_16 = 2131165441;

        public static final int dp_160 = 2131165442;

        public static final int dp_161 = 2131165443;

        public static final int dp_162 = 2131165444;

        public static final int dp_163 = 2131165445;

        public static final int dp_164 = 2131165446;

        public static final int dp_165 = 2131165447;

        public static final int dp_166 = 2131165448;

        public static final int dp_167 = 2131165449;

        public static final int dp_168 = 2131165450;

        public static final int dp_169 = 2131165451;

        public static final int dp_17 = 2131165452;

        public static final int dp_170 = 2131165453;

        public static final int dp_171 = 2131165454;

        public static final int dp_172 = 2131165455;

        public static final int dp_173 = 2131165456;

        public static final int dp_174 = 2131165457;

        public static final int dp_175 = 2131165458;

        public static final int dp_176 = 2131165459;

        public static final int dp_177 = 2131165460;

        public static final int dp_178 = 2131165461;

        public static final int dp_179 = 2131165462;

        public static final int dp_18 = 2131165463;

        public static final int dp_180 = 2131165464;

        public static final int dp_181 = 2131165465;

        public static final int dp_182 = 2131165466;

        public static final int dp_183 = 2131165467;

        public static final int dp_184 = 2131165468;

        public static final int dp_185 = 2131165469;

        public static final int dp_186 = 2131165470;

        public static final int dp_187 = 2131165471;

        public static final int dp_188 = 2131165472;

        public static final int dp_189 = 2131165473;

        public static final int dp_19 = 2131165474;

        public static final int dp_190 = 2131165475;

        public static final int dp_191 = 2131165476;

        public static final int dp_192 = 2131165477;

        public static final int dp_193 = 2131165478;

        public static final int dp_194 = 2131165479;

        public static final int dp_195 = 2131165480;

        public static final int dp_196 = 2131165481;

        public static final int dp_197 = 2131165482;

        public static final int dp_198 = 2131165483;

        public static final int dp_199 = 2131165484;

        public static final int dp_1_5 = 2131165485;

        public static final int dp_2 = 2131165486;

        public static final int dp_20 = 2131165487;

        public static final int dp_200 = 2131165488;

        public static final int dp_201 = 2131165489;

        public static final int dp_202 = 2131165490;

        public static final int dp_203 = 2131165491;

        public static final int dp_204 = 2131165492;

        public static final int dp_205 = 2131165493;

        public static final int dp_206 = 2131165494;

        public static final int dp_207 = 2131165495;

        public static final int dp_208 = 2131165496;

        public static final int dp_209 = 2131165497;

        public static final int dp_21 = 2131165498;

        public static final int dp_210 = 2131165499;

        public static final int dp_211 = 2131165500;

        public static final int dp_212 = 2131165501;

        public static final int dp_213 = 2131165502;

        public static final int dp_214 = 2131165503;

        public static final int dp_215 = 2131165504;

        public static final int dp_216 = 2131165505;

        public static final int dp_217 = 2131165506;

        public static final int dp_218 = 2131165507;

        public static final int dp_219 = 2131165508;

        public static final int dp_22 = 2131165509;

        public static final int dp_220 = 2131165510;

        public static final int dp_221 = 2131165511;

        public static final int dp_222 = 2131165512;

        public static final int dp_223 = 2131165513;

        public static final int dp_224 = 2131165514;

        public static final int dp_225 = 2131165515;

        public static final int dp_226 = 2131165516;

        public static final int dp_227 = 2131165517;

        public static final int dp_228 = 2131165518;

        public static final int dp_229 = 2131165519;

        public static final int dp_23 = 2131165520;

        public static final int dp_230 = 2131165521;

        public static final int dp_231 = 2131165522;

        public static final int dp_232 = 2131165523;

        public static final int dp_233 = 2131165524;

        public static final int dp_234 = 2131165525;

        public static final int dp_235 = 2131165526;

        public static final int dp_236 = 2131165527;

        public static final int dp_237 = 2131165528;

        public static final int dp_238 = 2131165529;

        public static final int dp_239 = 2131165530;

        public static final int dp_24 = 2131165531;

        public static final int dp_240 = 2131165532;

        public static final int dp_241 = 2131165533;

        public static final int dp_242 = 2131165534;

        public static final int dp_243 = 2131165535;

        public static final int dp_244 = 2131165536;

        public static final int dp_245 = 2131165537;

        public static final int dp_246 = 2131165538;

        public static final int dp_247 = 2131165539;

        public static final int dp_248 = 2131165540;

        public static final int dp_249 = 2131165541;

        public static final int dp_25 = 2131165542;

        public static final int dp_250 = 2131165543;

        public static final int dp_251 = 2131165544;

        public static final int dp_252 = 2131165545;

        public static final int dp_253 = 2131165546;

        public static final int dp_254 = 2131165547;

        public static final int dp_255 = 2131165548;

        public static final int dp_256 = 2131165549;

        public static final int dp_257 = 2131165550;

        public static final int dp_258 = 2131165551;

        public static final int dp_259 = 2131165552;

        public static final int dp_26 = 2131165553;

        public static final int dp_260 = 2131165554;

        public static final int dp_261 = 2131165555;

        public static final int dp_262 = 2131165556;

        public static final int dp_263 = 2131165557;

        public static final int dp_264 = 2131165558;

        public static final int dp_265 = 2131165559;

        public static final int dp_266 = 2131165560;

        public static final int dp_267 = 2131165561;

        public static final int dp_268 = 2131165562;

        public static final int dp_269 = 2131165563;

        public static final int dp_27 = 2131165564;

        public static final int dp_270 = 2131165565;

        public static final int dp_271 = 2131165566;

        public static final int dp_272 = 2131165567;

        public static final int dp_273 = 2131165568;

        public static final int dp_274 = 2131165569;

        public static final int dp_275 = 2131165570;

        public static final int dp_276 = 2131165571;

        public static final int dp_277 = 2131165572;

        public static final int dp_278 = 2131165573;

        public static final int dp_279 = 2131165574;

        public static final int dp_28 = 2131165575;

        public static final int dp_280 = 2131165576;

        public static final int dp_281 = 2131165577;

        public static final int dp_282 = 2131165578;

        public static final int dp_283 = 2131165579;

        public static final int dp_284 = 2131165580;

        public static final int dp_285 = 2131165581;

        public static final int dp_286 = 2131165582;

        public static final int dp_287 = 2131165583;

        public static final int dp_288 = 2131165584;

        public static final int dp_289 = 2131165585;

        public static final int dp_29 = 2131165586;

        public static final int dp_290 = 2131165587;

        public static final int dp_291 = 2131165588;

        public static final int dp_292 = 2131165589;

        public static final int dp_293 = 2131165590;

        public static final int dp_294 = 2131165591;

        public static final int dp_295 = 2131165592;

        public static final int dp_296 = 2131165593;

        public static final int dp_297 = 2131165594;

        public static final int dp_298 = 2131165595;

        public static final int dp_299 = 2131165596;

        public static final int dp_2_5 = 2131165597;

        public static final int dp_3 = 2131165598;

        public static final int dp_30 = 2131165599;

        public static final int dp_300 = 2131165600;

        public static final int dp_301 = 2131165601;

        public static final int dp_302 = 2131165602;

        public static final int dp_303 = 2131165603;

        public static final int dp_304 = 2131165604;

        public static final int dp_305 = 2131165605;

        public static final int dp_306 = 2131165606;

        public static final int dp_307 = 2131165607;

        public static final int dp_308 = 2131165608;

        public static final int dp_309 = 2131165609;

        public static final int dp_31 = 2131165610;

        public static final int dp_310 = 2131165611;

        public static final int dp_311 = 2131165612;

        public static final int dp_312 = 2131165613;

        public static final int dp_313 = 2131165614;

        public static final int dp_314 = 2131165615;

        public static final int dp_315 = 2131165616;

        public static final int dp_316 = 2131165617;

        public static final int dp_317 = 2131165618;

        public static final int dp_318 = 2131165619;

        public static final int dp_319 = 2131165620;

        public static final int dp_32 = 2131165621;

        public static final int dp_320 = 2131165622;

        public static final int dp_321 = 2131165623;

        public static final int dp_322 = 2131165624;

        public static final int dp_323 = 2131165625;

        public static final int dp_324 = 2131165626;

        public static final int dp_325 = 2131165627;

        public static final int dp_326 = 2131165628;

        public static final int dp_327 = 2131165629;

        public static final int dp_328 = 2131165630;

        public static final int dp_329 = 2131165631;

        public static final int dp_33 = 2131165632;

        public static final int dp_330 = 2131165633;

        public static final int dp_331 = 2131165634;

        public static final int dp_332 = 2131165635;

        public static final int dp_333 = 2131165636;

        public static final int dp_334 = 2131165637;

        public static final int dp_335 = 2131165638;

        public static final int dp_336 = 2131165639;

        public static final int dp_337 = 2131165640;

        public static final int dp_338 = 2131165641;

        public static final int dp_339 = 2131165642;

        public static final int dp_34 = 2131165643;

        public static final int dp_340 = 2131165644;

        public static final int dp_341 = 2131165645;

        public static final int dp_342 = 2131165646;

        public static final int dp_343 = 2131165647;

        public static final int dp_344 = 2131165648;

        public static final int dp_345 = 2131165649;

        public static final int dp_346 = 2131165650;

        public static final int dp_347 = 2131165651;

        public static final int dp_348 = 2131165652;

        public static final int dp_349 = 2131165653;

        public static final int dp_35 = 2131165654;

        public static final int dp_350 = 2131165655;

        public static final int dp_351 = 2131165656;

        public static final int dp_352 = 2131165657;

        public static final int dp_353 = 2131165658;

        public static final int dp_354 = 2131165659;

        public static final int dp_355 = 2131165660;

        public static final int dp_356 = 2131165661;

        public static final int dp_357 = 2131165662;

        public static final int dp_358 = 2131165663;

        public static final int dp_359 = 2131165664;

        public static final int dp_36 = 2131165665;

        public static final int dp_360 = 2131165666;

        public static final int dp_365 = 2131165667;

        public static final int dp_36_d_5 = 2131165668;

        public static final int dp_37 = 2131165669;

        public static final int dp_370 = 2131165670;

        public static final int dp_38 = 2131165671;

        public static final int dp_39 = 2131165672;

        public static final int dp_3_5 = 2131165673;

        public static final int dp_4 = 2131165674;

        public static final int dp_40 = 2131165675;

        public static final int dp_400 = 2131165676;

        public static final int dp_41 = 2131165677;

        public static final int dp_410 = 2131165678;

        public static final int dp_42 = 2131165679;

        public static final int dp_422 = 2131165680;

        public static final int dp_43 = 2131165681;

        public static final int dp_44 = 2131165682;

        public static final int dp_45 = 2131165683;

        public static final int dp_46 = 2131165684;

        public static final int dp_47 = 2131165685;

        public static final int dp_472 = 2131165686;

        public static final int dp_48 = 2131165687;

        public static final int dp_49 = 2131165688;

        public static final int dp_4_5 = 2131165689;

        public static final int dp_5 = 2131165690;

        public static final int dp_50 = 2131165691;

        public static final int dp_500 = 2131165692;

        public static final int dp_51 = 2131165693;

        public static final int dp_52 = 2131165694;

        public static final int dp_53 = 2131165695;

        public static final int dp_54 = 2131165696;

        public static final int dp_55 = 2131165697;

        public static final int dp_56 = 2131165698;

        public static final int dp_57 = 2131165699;

        public static final int dp_58 = 2131165700;

        public static final int dp_59 = 2131165701;

        public static final int dp_6 = 2131165702;

        public static final int dp_60 = 2131165703;

        public static final int dp_600 = 2131165704;

        public static final int dp_61 = 2131165705;

        public static final int dp_62 = 2131165706;

        public static final int dp_63 = 2131165707;

        public static final int dp_64 = 2131165708;

        public static final int dp_640 = 2131165709;

        public static final int dp_65 = 2131165710;

        public static final int dp_66 = 2131165711;

        public static final int dp_67 = 2131165712;

        public static final int dp_68 = 2131165713;

        public static final int dp_69 = 2131165714;

        public static final int dp_7 = 2131165715;

        public static final int dp_70 = 2131165716;

        public static final int dp_71 = 2131165717;

        public static final int dp_72 = 2131165718;

        public static final int dp_720 = 2131165719;

        public static final int dp_73 = 2131165720;

        public static final int dp_74 = 2131165721;

        public static final int dp_75 = 2131165722;

        public static final int dp_76 = 2131165723;

        public static final int dp_77 = 2131165724;

        public static final int dp_78 = 2131165725;

        public static final int dp_79 = 2131165726;

        public static final int dp_8 = 2131165727;

        public static final int dp_80 = 2131165728;

        public static final int dp_81 = 2131165729;

        public static final int dp_82 = 2131165730;

        public static final int dp_83 = 2131165731;

        public static final int dp_84 = 2131165732;

        public static final int dp_85 = 2131165733;

        public static final int dp_86 = 2131165734;

        public static final int dp_87 = 2131165735;

        public static final int dp_88 = 2131165736;

        public static final int dp_89 = 2131165737;

        public static final int dp_9 = 2131165738;

        public static final int dp_90 = 2131165739;

        public static final int dp_91 = 2131165740;

        public static final int dp_92 = 2131165741;

        public static final int dp_93 = 2131165742;

        public static final int dp_94 = 2131165743;

        public static final int dp_95 = 2131165744;

        public static final int dp_96 = 2131165745;

        public static final int dp_97 = 2131165746;

        public static final int dp_98 = 2131165747;

        public static final int dp_99 = 2131165748;

        public static final int dp_m_1 = 2131165752;

        public static final int dp_m_10 = 2131165753;

        public static final int dp_m_12 = 2131165754;

        public static final int dp_m_13 = 2131165755;

        public static final int dp_m_2 = 2131165756;

        public static final int dp_m_20 = 2131165757;

        public static final int dp_m_30 = 2131165758;

        public static final int dp_m_5 = 2131165759;

        public static final int dp_m_60 = 2131165760;

        public static final int dp_m_8 = 2131165761;

        public static final int fab_margin = 2131165767;

        public static final int sp_10 = 2131166206;

        public static final int sp_11 = 2131166207;

        public static final int sp_12 = 2131166208;

        public static final int sp_13 = 2131166209;

        public static final int sp_14 = 2131166210;

        public static final int sp_15 = 2131166211;

        public static final int sp_16 = 2131166212;

        public static final int sp_17 = 2131166213;

        public static final int sp_18 = 2131166214;

        public static final int sp_19 = 2131166215;

        public static final int sp_20 = 2131166216;

        public static final int sp_21 = 2131166217;

        public static final int sp_22 = 2131166218;

        public static final int sp_23 = 2131166219;

        public static final int sp_24 = 2131166220;

        public static final int sp_25 = 2131166221;

        public static final int sp_26 = 2131166222;

        public static final int sp_27 = 2131166223;

        public static final int sp_28 = 2131166224;

        public static final int sp_30 = 2131166225;

        public static final int sp_31 = 2131166226;

        public static final int sp_32 = 2131166227;

        public static final int sp_34 = 2131166228;

        public static final int sp_36 = 2131166229;

        public static final int sp_38 = 2131166230;

        public static final int sp_40 = 2131166231;

        public static final int sp_42 = 2131166232;

        public static final int sp_48 = 2131166233;

        public static final int sp_5 = 2131166234;

        public static final int sp_6 = 2131166235;

        public static final int sp_7 = 2131166236;

        public static final int sp_8 = 2131166237;

        public static final int sp_9 = 2131166238;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_captcha_focus = 2131230824;

        public static final int bg_captcha_normal = 2131230825;

        public static final int compare_service_1377 = 2131230853;

        public static final int diff_member = 2131230861;

        public static final int et_cursor_white = 2131230862;

        public static final int ic_app_back = 2131230865;

        public static final int ic_circle = 2131230868;

        public static final int ic_close_grey_800_24dp = 2131230871;

        public static final int ic_launcher_background = 2131230876;

        public static final int ic_launcher_foreground = 2131230877;

        public static final int ic_rounded_corner_grey = 2131230885;

        public static final int ic_rounded_corner_theme = 2131230886;

        public static final int logout_wght400 = 2131230889;

        public static final int permission_ic_calendar = 2131230933;

        public static final int permission_ic_camera = 2131230934;

        public static final int permission_ic_contacts = 2131230935;

        public static final int permission_ic_location = 2131230936;

        public static final int permission_ic_microphone = 2131230937;

        public static final int permission_ic_phone = 2131230938;

        public static final int permission_ic_sensors = 2131230939;

        public static final int permission_ic_sms = 2131230940;

        public static final int permission_ic_storage = 2131230941;

        public static final int shape_app_bg_window = 2131230946;

        public static final int shape_app_tip_line = 2131230947;

        public static final int shape_circle_8e8f8f_dot = 2131230948;

        public static final int shape_circle_app_dot = 2131230949;

        public static final int shape_corner_10_1e1f20_background = 2131230950;

        public static final int shape_corner_10_202023_background = 2131230951;

        public static final int shape_corner_12_33ffffff_background = 2131230952;

        public static final int shape_corner_12_66ffffff_background = 2131230953;

        public static final int shape_corner_12_bbd3ca_background = 2131230954;

        public static final int shape_corner_12_db5201_background = 2131230955;

        public static final int shape_corner_15_1e1f20_background = 2131230956;

        public static final int shape_corner_15_262626_background = 2131230957;

        public static final int shape_corner_15_26ffffff_background = 2131230958;

        public static final int shape_corner_15_333333_background = 2131230959;

        public static final int shape_corner_15_421800_background = 2131230960;

        public static final int shape_corner_15_4d4e54_background = 2131230961;

        public static final int shape_corner_15_666666_background = 2131230962;

        public static final int shape_corner_15_6c2d07_background = 2131230963;

        public static final int shape_corner_15_db5201_background = 2131230964;

        public static final int shape_corner_18_262626_background = 2131230965;

        public static final int shape_corner_18_30221a_background = 2131230966;

        public static final int shape_corner_18_6c2d07_background = 2131230967;

        public static final int shape_corner_18_stroke_311300_291000_background = 2131230968;

        public static final int shape_corner_18_stroke_b74908_db5201_background = 2131230969;

        public static final int shape_corner_18_stroke_e09c4b_ffddac_background = 2131230970;

        public static final int shape_corner_20_000000_background = 2131230971;

        public static final int shape_corner_20_1a1a1a_stroke_black_background = 2131230972;

        public static final int shape_corner_20_222222_stroke_991a1a1a_background = 2131230973;

        public static final int shape_corner_20_242424_background = 2131230974;

        public static final int shape_corner_20_2c1000_background = 2131230975;

        public static final int shape_corner_20_421800_background = 2131230976;

        public static final int shape_corner_20_582000_stroke_4d1d0b00_background = 2131230977;

        public static final int shape_corner_20_69371a_stroke_1d0b00_background = 2131230978;

        public static final int shape_corner_20_858586_background = 2131230979;

        public static final int shape_corner_20_db5201_background = 2131230980;

        public static final int shape_corner_20_f4c5b5_background = 2131230981;

        public static final int shape_corner_20_ffffff_background = 2131230982;

        public static final int shape_corner_20_stroke_1a1a1a_black_background = 2131230983;

        public static final int shape_corner_22_515257_background = 2131230984;

        public static final int shape_corner_22_db5201_background = 2131230985;

        public static final int shape_corner_25_stroke_e09c4b_ffddac_background = 2131230986;

        public static final int shape_corner_2_4c3b32_background = 2131230987;

        public static final int shape_corner_5_1e1f20_background = 2131230988;

        public static final int shape_corner_5_6e2900_background = 2131230989;

        public static final int shape_corner_8_202023_background = 2131230990;

        public static final int shape_corner_8_242424_background = 2131230991;

        public static final int shape_corner_8_2b1000_background = 2131230992;

        public static final int shape_corner_8_421800_background = 2131230993;

        public static final int shape_corner_8_6c2d07_background = 2131230994;

        public static final int shape_corner_8_757373_background = 2131230995;

        public static final int shape_corner_8_db5201_background = 2131230996;

        public static final int shape_corner_8_stroke_1a1a1a_black_background = 2131230997;

        public static final int shape_corner_8_stroke_434343_4d4e54_background = 2131230998;

        public static final int shape_corner_8_transparent_background = 2131230999;

        public static final int shape_corner_right_10_db5201_background = 2131231000;

        public static final int shape_edit_text_background = 2131231001;

        public static final int shape_gradient_232323_6e6e6e = 2131231002;

        public static final int shape_gradient_6e6e6e_232323 = 2131231003;

        public static final int shape_gradient_784f37_461900 = 2131231004;

        public static final int shape_oval_361603_background = 2131231005;

        public static final int shape_oval_db5201_background = 2131231006;

        public static final int shape_progress_bar_bg = 2131231007;

        public static final int shape_rect_1 = 2131231008;

        public static final int shape_rect_dish = 2131231009;

        public static final int shape_rect_dish2 = 2131231010;

        public static final int shape_rect_half_circle = 2131231011;

        public static final int shape_rect_small = 2131231012;

        public static final int style_check_box = 2131231013;

        public static final int switch_close_thumb = 2131231014;

        public static final int switch_close_track = 2131231015;

        public static final int switch_open_thumb = 2131231016;

        public static final int switch_open_track = 2131231017;

        public static final int switch_thumb = 2131231018;

        public static final int switch_track = 2131231019;

        public static final int vciv_et_cursor = 2131231026;

        public static final int vciv_paste_bg = 2131231027;

        public static final int wave_icon = 2131231028;
    }

    public static final class id {
        private id() {}

        public static final int FirstFragment = 2131296264;

        public static final int SecondFragment = 2131296281;

        public static final int about_us_super_text_view = 2131296287;

        public static final int account_amount_text_view = 2131296322;

        public static final int account_bind_and_secure_super_text_view = 2131296323;

        public static final int account_edit_text = 2131296324;

        public static final int account_text_view = 2131296325;

        public static final int account_type_text_view = 2131296326;

        public static final int achievement_recycler_view = 2131296327;

        public static final int action_FirstFragment_to_SecondFragment = 2131296332;

        public static final int action_SecondFragment_to_FirstFragment = 2131296333;

        public static final int action_settings = 2131296350;

        public static final int ad_layout = 2131296354;

        public static final int add_text_view = 2131296356;

        public static final int add_url_layout = 2131296357;

        public static final int alert_text_view = 2131296361;

        public static final int all_layout = 2131296365;

        public static final int already_extra_layout = 2131296366;

        public static final int already_extra_recycler_view = 2131296367;

        public static final int already_invite_text_view = 2131296368;

        public static final int amount_layout = 2131296370;

        public static final int amount_text_view = 2131296371;

        public static final int anonymous_text_view = 2131296375;

        public static final int answer_text_view = 2131296376;

        public static final int arrow_image_button = 2131296380;

        public static final int back_image_button = 2131296388;

        public static final int back_text_view = 2131296389;

        public static final int balance_can_withdraw_text_view = 2131296390;

        public static final int balance_radius_text_view = 2131296391;

        public static final int balance_text_view = 2131296392;

        public static final int balance_title_text_view = 2131296393;

        public static final int balance_visible_click_image_view = 2131296394;

        public static final int become_payment_member_text_view = 2131296397;

        public static final int bind_device_count_super_text_view = 2131296401;

        public static final int block_super_text_view = 2131296403;

        public static final int bottom_panel_constraint_layout = 2131296410;

        public static final int brand_text_view = 2131296417;

        public static final int btnBuyItNow = 2131296423;

        public static final int btnCompare = 2131296424;

        public static final int btnContactCustService = 2131296425;

        public static final int buy_radius_text_view = 2131296430;

        public static final int cancel_layout = 2131296446;

        public static final int cancel_radius_text_view = 2131296447;

        public static final int cancel_text_view = 2131296448;

        public static final int category_recycler_view = 2131296450;

        public static final int category_text_view = 2131296451;

        public static final int check_expired_layout = 2131296458;

        public static final int check_image_button = 2131296459;

        public static final int check_result_text_view = 2131296460;

        public static final int checked_data_edit_text = 2131296464;

        public static final int checked_data_layout = 2131296465;

        public static final int checked_image_button = 2131296466;

        public static final int checked_layout = 2131296467;

        public static final int clPersonalNodeSurplus = 2131296475;

        public static final int close_image_button = 2131296480;

        public static final int close_radius_text_view = 2131296481;

        public static final int close_text_view = 2131296482;

        public static final int close_window_layout = 2131296483;

        public static final int commission_and_rate_text_view = 2131296488;

        public static final int commission_level_text_view = 2131296489;

        public static final int commission_recycler_view = 2131296490;

        public static final int commission_text_view = 2131296491;

        public static final int common_tab_layout = 2131296492;

        public static final int company_account_layout = 2131296493;

        public static final int confirm_new_password_edit_text = 2131296498;

        public static final int confirm_new_password_visible_click_image_view = 2131296499;

        public static final int confirm_radius_text_view = 2131296500;

        public static final int confirm_text_view = 2131296501;

        public static final int congrats_text_view = 2131296502;

        public static final int connect_layout = 2131296503;

        public static final int connect_switch_click_image_view = 2131296504;

        public static final int content_edit_text = 2131296509;

        public static final int content_layout = 2131296510;

        public static final int content_number_picker = 2131296511;

        public static final int content_recycler_view = 2131296512;

        public static final int content_text_view = 2131296513;

        public static final int content_text_view0 = 2131296514;

        public static final int content_text_view1 = 2131296515;

        public static final int content_text_view2 = 2131296516;

        public static final int content_text_view3 = 2131296517;

        public static final int copy_image_button = 2131296521;

        public static final int cost_total_text_view = 2131296523;

        public static final int count_down_timer_text_view = 2131296524;

        public static final int country_code_layout = 2131296526;

        public static final int country_code_text_view = 2131296527;

        public static final int country_image_button = 2131296528;

        public static final int country_radius_text_view = 2131296529;

        public static final int country_text_view = 2131296530;

        public static final int coupon_left_dash_view = 2131296531;

        public static final int coupon_radius_text_view = 2131296532;

        public static final int coupon_right_dash_view = 2131296533;

        public static final int coupon_text_view = 2131296534;

        public static final int coupon_title_text_view = 2131296535;

        public static final int ctlRouterTypeTab = 2131296536;

        public static final int ctlTypeTab = 2131296537;

        public static final int currency_text_view = 2131296538;

        public static final int current_line_mask_layout = 2131296540;

        public static final int current_version_text_view = 2131296541;

        public static final int date_layout = 2131296546;

        public static final int date_text_view = 2131296548;

        public static final int delete_image_button = 2131296553;

        public static final int delete_layout = 2131296554;

        public static final int delete_photo_image_button = 2131296555;

        public static final int delete_text_view = 2131296556;

        public static final int deposit_edit_text = 2131296559;

        public static final int deposit_edit_text_layout = 2131296560;

        public static final int deposit_layout = 2131296561;

        public static final int deposit_spinner = 2131296562;

        public static final int deposit_spinner_layout = 2131296563;

        public static final int deposit_text_view = 2131296564;

        public static final int description_text_view = 2131296565;

        public static final int detail_content_edit_text = 2131296571;

        public static final int detail_content_text_view = 2131296572;

        public static final int detail_layout = 2131296573;

        public static final int detail_name_text_view = 2131296574;

        public static final int device_amount_radius_text_view = 2131296575;

        public static final int device_id_text_view = 2131296576;

        public static final int device_recycler_view = 2131296577;

        public static final int disable_line_mask_layout = 2131296585;

        public static final int discount_layout = 2131296586;

        public static final int discount_rate_text_view = 2131296587;

        public static final int discount_text_view = 2131296588;

        public static final int divider = 2131296590;

        public static final int duration_text_view = 2131296602;

        public static final int duration_timer_text_view = 2131296603;

        public static final int email_edit_text = 2131296611;

        public static final int email_super_text_view = 2131296612;

        public static final int empty_layout = 2131296613;

        public static final int etInputMobile = 2131296619;

        public static final int experience_line_text_view = 2131296624;

        public static final int expired_content_recycler_view = 2131296625;

        public static final int expired_coupon_title_text_view = 2131296626;

        public static final int expired_date_text_view = 2131296627;

        public static final int expired_layout = 2131296628;

        public static final int extra_detail_text_view = 2131296629;

        public static final int extra_service_recycler_view = 2131296630;

        public static final int extra_title_text_view = 2131296631;

        public static final int favorite_image_button = 2131296637;

        public static final int favorite_line_text_view = 2131296638;

        public static final int favourite_recycler_view = 2131296639;

        public static final int feedback_subject_edit_text = 2131296640;

        public static final int feedback_super_text_view = 2131296641;

        public static final int feedback_type_layout = 2131296642;

        public static final int feedback_type_text_view = 2131296643;

        public static final int filter_recycler_view = 2131296648;

        public static final int finish_invite_shock_image_button = 2131296649;

        public static final int finish_invite_text_view = 2131296650;

        public static final int finish_radius_text_view = 2131296651;

        public static final int finish_text_view = 2131296652;

        public static final int finished_layout = 2131296653;

        public static final int flag_image_view = 2131296656;

        public static final int forget_account_password_text_view = 2131296662;

        public static final int get_commission_shock_image_button = 2131296666;

        public static final int get_commission_text_view = 2131296667;

        public static final int get_free_usable_time_text_view = 2131296668;

        public static final int get_to_buy_text_view = 2131296669;

        public static final int get_verify_code_text_view = 2131296670;

        public static final int groupFailed = 2131296677;

        public static final int groupSuccess = 2131296678;

        public static final int guideline = 2131296682;

        public static final int guild_line = 2131296683;

        public static final int high_speed_line_text_view = 2131296687;

        public static final int horizontal = 2131296691;

        public static final int icon = 2131296693;

        public static final int icon_image_button = 2131296696;

        public static final int icon_image_view = 2131296697;

        public static final int imageView = 2131296703;

        public static final int imageView2 = 2131296704;

        public static final int imageView3 = 2131296705;

        public static final int imgFreeApp = 2131296706;

        public static final int income_layout = 2131296709;

        public static final int indicator_layout = 2131296711;

        public static final int industry_account_amount_text_view = 2131296712;

        public static final int industry_cost_total_text_view = 2131296713;

        public static final int industry_layout = 2131296714;

        public static final int ingredient = 2131296716;

        public static final int invite_detail_text_view = 2131296718;

        public static final int invite_record_text_view = 2131296719;

        public static final int ip_display_layout = 2131296721;

        public static final int ip_display_text_view = 2131296722;

        public static final int ip_text_view = 2131296723;

        public static final int item_layout = 2131296725;

        public static final int ivFailedIcon = 2131296727;

        public static final int ivItemHead = 2131296728;

        public static final int ivUserAvatar = 2131296729;

        public static final int kill_switch_compat = 2131296735;

        public static final int kill_switch_super_text_view = 2131296736;

        public static final int layout_switch = 2131296748;

        public static final int left_image_button = 2131296752;

        public static final int left_indicator = 2131296753;

        public static final int level_text_view = 2131296757;

        public static final int line_count_text_view = 2131296762;

        public static final int line_name_text_view = 2131296763;

        public static final int line_recycler_view = 2131296764;

        public static final int linearLayout = 2131296766;

        public static final int list_item_layout = 2131296769;

        public static final int login_layout = 2131296773;

        public static final int login_text_view = 2131296774;

        public static final int logo_image_button = 2131296775;

        public static final int logo_image_view = 2131296776;

        public static final int logout_text_view = 2131296777;

        public static final int magic_indicator = 2131296780;

        public static final int mail_radius_text_view = 2131296781;

        public static final int manage_arrow_image_button = 2131296782;

        public static final int manage_category_text_view = 2131296783;

        public static final int manage_text_view = 2131296784;

        public static final int meal_includes_recycler_view = 2131296807;

        public static final int meal_title_text_view = 2131296808;

        public static final int member_method_image_view = 2131296810;

        public static final int member_period_recycler_view = 2131296811;

        public static final int member_period_title_text_view = 2131296812;

        public static final int member_phone_title_text_view = 2131296813;

        public static final int member_program_layout = 2131296814;

        public static final int member_super_text_view = 2131296815;

        public static final int member_type_radius_text_view = 2131296816;

        public static final int member_type_text_view = 2131296817;

        public static final int message_recycler_view = 2131296819;

        public static final int messages = 2131296820;

        public static final int method_text_view = 2131296821;

        public static final int modify_password_super_text_view = 2131296824;

        public static final int multihop_super_text_view = 2131296856;

        public static final int name_text_view = 2131296858;

        public static final int nav_graph = 2131296860;

        public static final int nav_host_fragment_content_customer_service = 2131296862;

        public static final int navigation_controller = 2131296869;

        public static final int network_security_check_super_text_view = 2131296871;

        public static final int new_password_edit_text = 2131296875;

        public static final int new_password_visible_click_image_view = 2131296876;

        public static final int next_step_radius_text_view = 2131296877;

        public static final int next_step_text_view = 2131296878;

        public static final int no_account_text_view = 2131296881;

        public static final int no_coupon_layout = 2131296882;

        public static final int no_extra_image_view = 2131296883;

        public static final int no_extra_layout = 2131296884;

        public static final int no_extra_recharge_layout = 2131296885;

        public static final int no_extra_title_text_view = 2131296886;

        public static final int no_recommender_layout = 2131296887;

        public static final int no_result_layout = 2131296888;

        public static final int node_recycler_view = 2131296889;

        public static final int node_title_text_view = 2131296890;

        public static final int normal_line_text_view = 2131296893;

        public static final int ntvpMainPager = 2131296899;

        public static final int ntvpRouterTypePager = 2131296900;

        public static final int ntvpTypePager = 2131296901;

        public static final int number = 2131296902;

        public static final int numberPassword = 2131296903;

        public static final int old_password_edit_text = 2131296905;

        public static final int old_password_visible_click_image_view = 2131296906;

        public static final int outcome_layout = 2131296908;

        public static final int password_confirm_edit_text = 2131296920;

        public static final int password_confirm_visible_click_image_view = 2131296921;

        public static final int password_edit_text = 2131296922;

        public static final int password_visible_click_image_view = 2131296924;

        public static final int payment_method_recycler_view = 2131296927;

        public static final int payment_type_radio_button = 2131296928;

        public static final int payment_type_radius_text_view = 2131296929;

        public static final int payment_type_recycler_view = 2131296930;

        public static final int pbNodeFlowSurplus = 2131296931;

        public static final int period_text_view = 2131296934;

        public static final int personal_account_amount_text_view = 2131296935;

        public static final int personal_cost_total_text_view = 2131296936;

        public static final int personal_layout = 2131296937;

        public static final int phone_number_edit_text = 2131296938;

        public static final int phone_number_super_text_view = 2131296939;

        public static final int phone_or_email_edit_text = 2131296940;

        public static final int phone_quick_login_text_view = 2131296941;

        public static final int phone_text_view = 2131296942;

        public static final int photo_image_view = 2131296944;

        public static final int picker_layout = 2131296945;

        public static final int picker_relative_layout = 2131296946;

        public static final int ping_status_image_button = 2131296948;

        public static final int pint_text_view = 2131296949;

        public static final int position_text_view = 2131296952;

        public static final int preview = 2131296957;

        public static final int previous_step_layout = 2131296958;

        public static final int price_text_view = 2131296959;

        public static final int processing_layout = 2131296960;

        public static final int product_recycler_view = 2131296961;

        public static final int progressBar2 = 2131296962;

        public static final int public_line_text_view = 2131296965;

        public static final int purchase_agreement_image_button = 2131296966;

        public static final int purchase_agreement_layout = 2131296967;

        public static final int purchase_tip_text_view = 2131296968;

        public static final int qr_code_layout = 2131296969;

        public static final int qrcode_image_view = 2131296970;

        public static final int quantity_select_layout = 2131296971;

        public static final int quantity_text_view = 2131296972;

        public static final int question_layout = 2131296973;

        public static final int question_super_text_view = 2131296974;

        public static final int question_text_view = 2131296975;

        public static final int rate_text_view = 2131296978;

        public static final int recharge_layout = 2131296980;

        public static final int recommender_account_edit_text = 2131296981;

        public static final int record_recycler_view = 2131296982;

        public static final int recycler_view = 2131296986;

        public static final int redeem_code_edit_text = 2131296987;

        public static final int redeem_text_view = 2131296988;

        public static final int region_radius_text_view = 2131296989;

        public static final int region_recycler_view = 2131296990;

        public static final int register_now_layout = 2131296991;

        public static final int register_super_text_view = 2131296992;

        public static final int register_text_view = 2131296993;

        public static final int remind_alert_text_view = 2131296994;

        public static final int replace_frame_layout = 2131296995;

        public static final int resend_text_view = 2131296996;

        public static final int right_arrow_image_button = 2131297000;

        public static final int right_image_button = 2131297003;

        public static final int row_layout = 2131297011;

        public static final int rtvActionSubmit = 2131297014;

        public static final int rtvCancel = 2131297015;

        public static final int rtvItemIndex = 2131297016;

        public static final int rvAccountList = 2131297018;

        public static final int rvRouterList = 2131297019;

        public static final int save_post_text_view = 2131297030;

        public static final int score_text_view = 2131297033;

        public static final int scroll_view = 2131297039;

        public static final int search_edit_text = 2131297046;

        public static final int search_list_recycler_view = 2131297048;

        public static final int select_all_layout = 2131297055;

        public static final int select_category_layout = 2131297056;

        public static final int select_country_code_layout = 2131297057;

        public static final int select_list_recycler_view = 2131297059;

        public static final int selected_line_number_text_view = 2131297061;

        public static final int sell_achievement_text_view = 2131297063;

        public static final int send_text_view = 2131297064;

        public static final int service_content_title_text_view = 2131297065;

        public static final int service_includes_recycler_view = 2131297066;

        public static final int setting_radius_text_view = 2131297067;

        public static final int settlement_radius_text_view = 2131297068;

        public static final int settlement_text_view = 2131297069;

        public static final int share_post_text_view = 2131297070;

        public static final int share_text_view = 2131297071;

        public static final int share_to_earn_super_text_view = 2131297072;

        public static final int show_photo_image_view = 2131297079;

        public static final int show_photo_layout = 2131297080;

        public static final int slogan_layout = 2131297085;

        public static final int slogan_text_view = 2131297086;

        public static final int specific_line_text_view = 2131297097;

        public static final int speed_text_view = 2131297098;

        public static final int spin_feedback_type = 2131297099;

        public static final int spnStyle = 2131297103;

        public static final int startup_super_text_view = 2131297122;

        public static final int store_text_view = 2131297127;

        public static final int sub_account_used_text_view = 2131297129;

        public static final int subject_text_view = 2131297130;

        public static final int switch_month_total_text_view = 2131297137;

        public static final int tab_layout = 2131297139;

        public static final int tab_recycler_view = 2131297140;

        public static final int text = 2131297158;

        public static final int textPassword = 2131297161;

        public static final int textView = 2131297166;

        public static final int textView2 = 2131297167;

        public static final int ticket_layout = 2131297177;

        public static final int ticket_text_view = 2131297178;

        public static final int timer_constraint_layout = 2131297180;

        public static final int titleBar = 2131297182;

        public static final int title_layout = 2131297185;

        public static final int title_text_view = 2131297187;

        public static final int title_text_view2 = 2131297188;

        public static final int titled_horizontal_content = 2131297189;

        public static final int top_background_image_view = 2131297199;

        public static final int top_divider = 2131297201;

        public static final int top_layout = 2131297202;

        public static final int top_panel_layout = 2131297203;

        public static final int top_view = 2131297204;

        public static final int total_layout = 2131297205;

        public static final int transaction_record_text_view = 2131297208;

        public static final int tvBuyVipDescription = 2131297217;

        public static final int tvBuyVipJump = 2131297218;

        public static final int tvBuyVipTag = 2131297219;

        public static final int tvBuyVipTip = 2131297220;

        public static final int tvDisconnect = 2131297221;

        public static final int tvDiscoveryName = 2131297222;

        public static final int tvFailedBigTip = 2131297223;

        public static final int tvFailedSmallTip = 2131297224;

        public static final int tvFreeAppName = 2131297225;

        public static final int tvItemAccountName = 2131297226;

        public static final int tvItemAddress = 2131297227;

        public static final int tvItemDueTime = 2131297228;

        public static final int tvItemIndex = 2131297229;

        public static final int tvItemName = 2131297230;

        public static final int tvItemState = 2131297231;

        public static final int tvItemTag = 2131297232;

        public static final int tvItemToBind = 2131297233;

        public static final int tvItemUseName = 2131297234;

        public static final int tvPersonalNodeType = 2131297235;

        public static final int tvPurchaseTip = 2131297236;

        public static final int tvQuestion1Tip = 2131297237;

        public static final int tvQuestion2Tip = 2131297238;

        public static final int tvQuestion3Tip = 2131297239;

        public static final int tvSubAccountManage = 2131297240;

        public static final int tvTimesWatched = 2131297241;

        public static final int tvTip1 = 2131297242;

        public static final int tvTip2 = 2131297243;

        public static final int tvUpgradePaidMembership = 2131297244;

        public static final int tvUserName = 2131297245;

        public static final int tvVipDueTime = 2131297246;

        public static final int tvWatchMoreAd = 2131297247;

        public static final int tvWatchMoreAd_award = 2131297248;

        public static final int tv_customer_service = 2131297253;

        public static final int tv_price = 2131297258;

        public static final int tv_total_price = 2131297265;

        public static final int type_number_picker = 2131297266;

        public static final int type_text_view = 2131297267;

        public static final int unusable_content_recycler_view = 2131297271;

        public static final int unusable_coupon_title_text_view = 2131297272;

        public static final int upgrade_layout = 2131297274;

        public static final int upgrade_member = 2131297275;

        public static final int upload_photo_layout = 2131297276;

        public static final int url_direction_super_text_view = 2131297277;

        public static final int url_edit_text = 2131297278;

        public static final int url_name_edit_text = 2131297279;

        public static final int url_select_category_recycler_view = 2131297280;

        public static final int url_text_view = 2131297281;

        public static final int usable_content_recycler_view = 2131297282;

        public static final int usable_coupon_title_text_view = 2131297283;

        public static final int user_avatar_image_view = 2131297285;

        public static final int user_info_text_view = 2131297286;

        public static final int username_text_view = 2131297287;

        public static final int username_title_super_text_view = 2131297288;

        public static final int vItemBg = 2131297293;

        public static final int valid_period_text_view = 2131297296;

        public static final int vcivCaptcha = 2131297297;

        public static final int verification_code_input_view = 2131297298;

        public static final int verify_alert_text_view = 2131297299;

        public static final int vertical = 2131297300;

        public static final int vertical_divider = 2131297301;

        public static final int view = 2131297303;

        public static final int viewBackstage = 2131297304;

        public static final int view_pager = 2131297306;

        public static final int vip_line_text_view = 2131297312;

        public static final int vip_manage_radius_text_view = 2131297313;

        public static final int website_super_text_view = 2131297316;

        public static final int whole_layout = 2131297318;

        public static final int withdraw_text_view = 2131297321;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_about_us = 2131492908;

        public static final int activity_account_bind_and_security = 2131492909;

        public static final int activity_achievement = 2131492910;

        public static final int activity_balance = 2131492911;

        public static final int activity_balance_deposit = 2131492912;

        public static final int activity_bind_device = 2131492913;

        public static final int activity_bind_email = 2131492914;

        public static final int activity_bind_email_verify = 2131492915;

        public static final int activity_bind_phone = 2131492916;

        public static final int activity_bind_phone_verify = 2131492917;

        public static final int activity_change_password = 2131492918;

        public static final int activity_common_question = 2131492919;

        public static final int activity_company_vip_manage = 2131492920;

        public static final int activity_customer_service = 2131492921;

        public static final int activity_diff_member_plan = 2131492922;

        public static final int activity_feedback = 2131492923;

        public static final int activity_find_password_answer_question = 2131492924;

        public static final int activity_find_password_captcha = 2131492925;

        public static final int activity_find_password_final = 2131492926;

        public static final int activity_find_password_start = 2131492927;

        public static final int activity_invite_record = 2131492928;

        public static final int activity_line_search = 2131492929;

        public static final int activity_line_select = 2131492930;

        public static final int activity_login = 2131492931;

        public static final int activity_main = 2131492932;

        public static final int activity_member_method_display = 2131492933;

        public static final int activity_message = 2131492934;

        public static final int activity_mobile_login_captcha = 2131492935;

        public static final int activity_mobile_quick_login = 2131492936;

        public static final int activity_network_security_check = 2131492937;

        public static final int activity_payment_method_select = 2131492938;

        public static final int activity_register = 2131492939;

        public static final int activity_register_recommender = 2131492940;

        public static final int activity_register_success = 2131492941;

        public static final int activity_setting = 2131492942;

        public static final int activity_share_qr_cord = 2131492943;

        public static final int activity_share_to_earn = 2131492944;

        public static final int activity_splash = 2131492945;

        public static final int activity_transaction_record = 2131492946;

        public static final int activity_url_direction = 2131492947;

        public static final int activity_vip_coupon = 2131492948;

        public static final int activity_vip_expired_coupon = 2131492949;

        public static final int activity_vip_extra_service = 2131492950;

        public static final int activity_vip_normal_first = 2131492951;

        public static final int activity_vip_plan_change = 2131492952;

        public static final int activity_vip_plan_extra = 2131492953;

        public static final int activity_vip_plan_member = 2131492954;

        public static final int activity_vip_plan_normal = 2131492955;

        public static final int activity_vip_sub_account_list = 2131492956;

        public static final int activity_wallet_coupon = 2131492957;

        public static final int activity_web_view = 2131492958;

        public static final int ad_awarded = 2131492959;

        public static final int ad_remainder_time = 2131492960;

        public static final int content_customer_service = 2131492965;

        public static final int dialog_disconnect = 2131492983;

        public static final int dialog_fragment_display_ad = 2131492984;

        public static final int dialog_fragment_search = 2131492985;

        public static final int dialog_fragment_vip_extra_plan = 2131492986;

        public static final int dialog_loading = 2131492987;

        public static final int fragment_common_question_detail = 2131492989;

        public static final int fragment_discovery = 2131492990;

        public static final int fragment_favorite_line = 2131492991;

        public static final int fragment_home = 2131492992;

        public static final int fragment_mine = 2131492993;

        public static final int fragment_personal_vip_manage_exclusive_dns = 2131492994;

        public static final int fragment_personal_vip_manage_exclusive_ip = 2131492995;

        public static final int fragment_personal_vip_manage_multi_hop_line = 2131492996;

        public static final int fragment_personal_vip_manage_special_line = 2131492997;

        public static final int fragment_public_line = 2131492998;

        public static final int fragment_specific_line = 2131492999;

        public static final int fragment_vip_sub_account_state = 2131493000;

        public static final int grid_item_discovery = 2131493001;

        public static final int grid_item_free_app = 2131493002;

        public static final int item_achievement = 2131493005;

        public static final int item_balance_deposit = 2131493007;

        public static final int item_bind_device = 2131493008;

        public static final int item_commission_level = 2131493009;

        public static final int item_common_question_detail = 2131493010;

        public static final int item_favorite_line = 2131493011;

        public static final int item_home_line = 2131493012;

        public static final int item_invite_record = 2131493013;

        public static final int item_line_search = 2131493014;

        public static final int item_manage_url_category = 2131493015;

        public static final int item_meal_includes = 2131493018;

        public static final int item_message_list = 2131493019;

        public static final int item_payment_type = 2131493021;

        public static final int item_personal_vip_manage_exclusive_ip = 2131493022;

        public static final int item_public_line = 2131493023;

        public static final int item_search_list = 2131493024;

        public static final int item_select_list = 2131493025;

        public static final int item_tab_icon = 2131493026;

        public static final int item_transaction_record = 2131493027;

        public static final int item_url_category = 2131493028;

        public static final int item_url_content = 2131493029;

        public static final int item_vip_coupon_content = 2131493030;

        public static final int item_vip_extra = 2131493031;

        public static final int item_vip_extra_service = 2131493032;

        public static final int item_vip_plan_member_addon = 2131493033;

        public static final int item_vip_plan_member_addon_product = 2131493034;

        public static final int item_vip_plan_period = 2131493035;

        public static final int item_vip_sub_account_state = 2131493036;

        public static final int item_vip_tab = 2131493037;

        public static final int item_wallet_coupon_content = 2131493038;

        public static final int list_item = 2131493046;

        public static final int list_item_ingredient = 2131493047;

        public static final int logout = 2131493048;

        public static final int popup_add_or_edit_url = 2131493112;

        public static final int popup_commission_level = 2131493113;

        public static final int popup_delete_message = 2131493114;

        public static final int popup_experience_mode_expired = 2131493115;

        public static final int popup_experience_mode_not_expired = 2131493116;

        public static final int popup_list_select = 2131493117;

        public static final int popup_manage_url_category = 2131493118;

        public static final int popup_meal_content = 2131493119;

        public static final int popup_not_open = 2131493120;

        public static final int popup_time_used_up = 2131493121;

        public static final int popup_title_content_two_button = 2131493122;

        public static final int popup_title_subject_content = 2131493123;

        public static final int popup_title_subject_two_button_content = 2131493124;

        public static final int popup_update_version = 2131493125;

        public static final int popup_url_select_category = 2131493126;

        public static final int spinner_background = 2131493148;

        public static final int spinner_dropdown = 2131493149;

        public static final int titled_horizontal_content = 2131493168;

        public static final int widget_switch = 2131493171;
    }

    public static final class menu {
        private menu() {}

        public static final int menu_main = 2131558400;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int arrow_down = 2131623937;

        public static final int avatar_orange = 2131623938;

        public static final int banner_top_special = 2131623939;

        public static final int bg_bottom_share_qrcode = 2131623940;

        public static final int bg_coupon_expired = 2131623941;

        public static final int bg_extra_empty = 2131623942;

        public static final int bg_extra_service_item = 2131623943;

        public static final int bg_function_and_service = 2131623944;

        public static final int bg_home_second_special = 2131623945;

        public static final int bg_home_special = 2131623946;

        public static final int bg_left_number_picker = 2131623947;

        public static final int bg_member_method_difference = 2131623948;

        public static final int bg_no_extra_service = 2131623949;

        public static final int bg_right_number_picker = 2131623950;

        public static final int bg_top_share_qr_code = 2131623951;

        public static final int bg_vip_landing = 2131623952;

        public static final int bg_vip_plan_meal = 2131623953;

        public static final int camera = 2131623954;

        public static final int check_stroke = 2131623955;

        public static final int dotted_line_background = 2131623956;

        public static final int ic_add_1 = 2131623957;

        public static final int ic_add_stroke = 2131623958;

        public static final int ic_arrow_left = 2131623960;

        public static final int ic_arrow_right = 2131623961;

        public static final int ic_arrow_right2 = 2131623962;

        public static final int ic_arrow_right3 = 2131623963;

        public static final int ic_bg_home_tab = 2131623964;

        public static final int ic_block = 2131623965;

        public static final int ic_btn_switch = 2131623966;

        public static final int ic_btn_switch_close_bg = 2131623967;

        public static final int ic_btn_switch_open_bg = 2131623968;

        public static final int ic_checked = 2131623969;

        public static final int ic_checked_used_buy = 2131623970;

        public static final int ic_circle_gary = 2131623971;

        public static final int ic_close_ad = 2131623972;

        public static final int ic_close_payment = 2131623973;

        public static final int ic_close_red = 2131623974;

        public static final int ic_close_stroke = 2131623975;

        public static final int ic_copy = 2131623976;

        public static final int ic_customer_service = 2131623977;

        public static final int ic_default_avatar = 2131623978;

        public static final int ic_delete = 2131623979;

        public static final int ic_down_arrow = 2131623980;

        public static final int ic_drop_down = 2131623981;

        public static final int ic_earth = 2131623982;

        public static final int ic_edit_tag = 2131623983;

        public static final int ic_exchange_code = 2131623984;

        public static final int ic_eye_close = 2131623985;

        public static final int ic_eye_open = 2131623986;

        public static final int ic_failed_tip = 2131623987;

        public static final int ic_fake_qrcode = 2131623988;

        public static final int ic_flag_au = 2131623989;

        public static final int ic_flag_br = 2131623990;

        public static final int ic_flag_ca = 2131623991;

        public static final int ic_flag_cn = 2131623992;

        public static final int ic_flag_dk = 2131623993;

        public static final int ic_flag_eg = 2131623994;

        public static final int ic_flag_fi = 2131623995;

        public static final int ic_flag_fr = 2131623996;

        public static final int ic_flag_gb = 2131623997;

        public static final int ic_flag_gl = 2131623998;

        public static final int ic_flag_gr = 2131623999;

        public static final int ic_flag_hk = 2131624000;

        public static final int ic_flag_ie = 2131624001;

        public static final int ic_flag_in = 2131624002;

        public static final int ic_flag_jp = 2131624003;

        public static final int ic_flag_kr = 2131624004;

        public static final int ic_flag_mo = 2131624005;

        public static final int ic_flag_my = 2131624006;

        public static final int ic_flag_ph = 2131624007;

        public static final int ic_flag_pl = 2131624008;

        public static final int ic_flag_pt = 2131624009;

        public static final int ic_flag_ru = 2131624010;

        public static final int ic_flag_th = 2131624011;

        public static final int ic_flag_tw = 2131624012;

        public static final int ic_flag_us = 2131624013;

        public static final int ic_flag_uy = 2131624014;

        public static final int ic_flag_vn = 2131624015;

        public static final int ic_global_node = 2131624016;

        public static final int ic_info_orange = 2131624017;

        public static final int ic_internet_check = 2131624018;

        public static final int ic_jump1 = 2131624019;

        public static final int ic_jump2 = 2131624020;

        public static final int ic_launcher = 2131624021;

        public static final int ic_launcher_round = 2131624022;

        public static final int ic_mine_action_about = 2131624023;

        public static final int ic_mine_action_balance = 2131624024;

        public static final int ic_mine_action_bound_devices = 2131624025;

        public static final int ic_mine_action_coupon = 2131624026;

        public static final int ic_mine_action_language = 2131624027;

        public static final int ic_mine_action_network_detection = 2131624028;

        public static final int ic_mine_action_security = 2131624029;

        public static final int ic_mine_action_setting = 2131624030;

        public static final int ic_mine_action_share_make_money = 2131624031;

        public static final int ic_orange_one = 2131624032;

        public static final int ic_orange_three = 2131624033;

        public static final int ic_orange_two = 2131624034;

        public static final int ic_ping_busy = 2131624035;

        public static final int ic_ping_good = 2131624036;

        public static final int ic_ping_normal = 2131624037;

        public static final int ic_rect_bg4 = 2131624038;

        public static final int ic_rect_bg5 = 2131624039;

        public static final int ic_rect_bg6 = 2131624040;

        public static final int ic_rect_circle_bg = 2131624041;

        public static final int ic_rect_round_bg = 2131624042;

        public static final int ic_rect_round_bg2 = 2131624043;

        public static final int ic_rect_round_bg3 = 2131624044;

        public static final int ic_scale_tag = 2131624045;

        public static final int ic_search = 2131624046;

        public static final int ic_search_filled = 2131624047;

        public static final int ic_search_stroke = 2131624048;

        public static final int ic_selected_ad = 2131624049;

        public static final int ic_shock_orange = 2131624050;

        public static final int ic_splash_icon = 2131624051;

        public static final int ic_splash_icon2 = 2131624052;

        public static final int ic_splash_logo = 2131624053;

        public static final int ic_splash_tip = 2131624054;

        public static final int ic_star_empty = 2131624055;

        public static final int ic_star_fill = 2131624056;

        public static final int ic_switch_no = 2131624057;

        public static final int ic_switch_special_close = 2131624058;

        public static final int ic_switch_special_open = 2131624059;

        public static final int ic_switch_yes = 2131624060;

        public static final int ic_tab_home_ss = 2131624061;

        public static final int ic_tab_home_us = 2131624062;

        public static final int ic_tab_mine_ss = 2131624063;

        public static final int ic_tab_mine_us = 2131624064;

        public static final int ic_tab_shop_ss = 2131624065;

        public static final int ic_tab_shop_us = 2131624066;

        public static final int ic_temp_home_1 = 2131624067;

        public static final int ic_temp_icon1 = 2131624068;

        public static final int ic_temp_meal_includes = 2131624069;

        public static final int ic_test_gou = 2131624070;

        public static final int ic_tip_1 = 2131624071;

        public static final int ic_tip_tag2 = 2131624072;

        public static final int ic_title_close = 2131624073;

        public static final int ic_title_menu = 2131624074;

        public static final int ic_title_setting = 2131624075;

        public static final int ic_title_vip_company = 2131624076;

        public static final int ic_trash_can = 2131624077;

        public static final int ic_unchecked = 2131624078;

        public static final int ic_unchecked_white = 2131624079;

        public static final int ic_unselected_ad = 2131624080;

        public static final int logo = 2131624081;

        public static final int mail = 2131624082;

        public static final int no_coupon = 2131624083;

        public static final int result_empty = 2131624084;

        public static final int search = 2131624085;

        public static final int search_gy = 2131624086;

        public static final int search_og = 2131624087;
    }

    public static final class navigation {
        private navigation() {}

        public static final int nav_graph = 2131689472;
    }

    public static final class plurals {
        private plurals() {}

        public static final int see_more = 2131755009;
    }

    public static final class raw {
        private raw() {}

        public static final int fullchain2 = 2131820545;
    }

    public static final class string {
        private string() {}

        public static final int action_settings = 2131886107;

        public static final int appOpenAds = 2131886109;

        public static final int app_name = 2131886110;

        public static final int app_tile_first_use = 2131886111;

        public static final int buy_it_now = 2131886115;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886123;

        public static final int compare_package = 2131886142;

        public static final int connection_connected = 2131886143;

        public static final int connection_not_connected = 2131886144;

        public static final int connection_test_available = 2131886145;

        public static final int connection_test_error = 2131886146;

        public static final int connection_test_error_status_code = 2131886147;

        public static final int connection_test_testing = 2131886148;

        public static final int contact_customer_service = 2131886149;

        public static final int default_web_client_id = 2131886152;

        public static final int desserts = 2131886153;

        public static final int first_fragment_label = 2131886164;

        public static final int gcm_defaultSenderId = 2131886165;

        public static final int google_api_key = 2131886166;

        public static final int google_app_id = 2131886167;

        public static final int google_crash_reporting_api_key = 2131886168;

        public static final int google_storage_bucket = 2131886169;

        public static final int hellow_choose_your_question_type = 2131886170;

        public static final int hint_confirm_password = 2131886172;

        public static final int hint_enter_account = 2131886173;

        public static final int hint_enter_deposit_value = 2131886174;

        public static final int hint_enter_email = 2131886175;

        public static final int hint_enter_new_password = 2131886176;

        public static final int hint_enter_new_password_again = 2131886177;

        public static final int hint_enter_old_password = 2131886178;

        public static final int hint_enter_password_at_least_6 = 2131886179;

        public static final int hint_enter_photo_number = 2131886180;

        public static final int hint_enter_recommender_account = 2131886181;

        public static final int hint_enter_redeem_code = 2131886182;

        public static final int hint_enter_region_name_or_area_code = 2131886183;

        public static final int hint_enter_url = 2131886184;

        public static final int hint_enter_url_category_name = 2131886185;

        public static final int hint_enter_url_name = 2131886186;

        public static final int hint_password_hint_less_6_more_16 = 2131886187;

        public static final int hint_please_enter_account = 2131886188;

        public static final int hint_please_enter_password = 2131886189;

        public static final int hint_please_enter_phone_number = 2131886190;

        public static final int hint_select_country = 2131886191;

        public static final int hint_select_region = 2131886192;

        public static final int lorem_ipsum = 2131886196;

        public static final int main_courses = 2131886222;

        public static final int membership_plan_differences = 2131886243;

        public static final int menu_item_add_config = 2131886244;

        public static final int menu_item_del_config = 2131886245;

        public static final int menu_item_import_config_qrcode = 2131886246;

        public static final int menu_item_import_local_json = 2131886247;

        public static final int menu_item_save_config = 2131886248;

        public static final int migration_fail = 2131886249;

        public static final int migration_success = 2131886250;

        public static final int next = 2131886292;

        public static final int next_time_say = 2131886293;

        public static final int previous = 2131886311;

        public static final int project_id = 2131886312;

        public static final int rewarded_ads1 = 2131886313;

        public static final int second_fragment_label = 2131886322;

        public static final int starters = 2131886340;

        public static final int string_account_register = 2131886342;

        public static final int string_add_remark = 2131886343;

        public static final int string_balance = 2131886344;

        public static final int string_base_member = 2131886345;

        public static final int string_become_a_member_and_experience_a_safe_and_fast_connection = 2131886346;

        public static final int string_become_a_paying_member = 2131886347;

        public static final int string_bound_devices_count = 2131886348;

        public static final int string_buy_more = 2131886349;

        public static final int string_buy_multi_hop_nodes_to_get_faster_and_better_anonymity = 2131886350;

        public static final int string_buy_vip_meal_tips = 2131886351;

        public static final int string_child_account_manage = 2131886352;

        public static final int string_company_exchange_code = 2131886353;

        public static final int string_company_vip_member = 2131886354;

        public static final int string_complimentary_fixed_line = 2131886355;

        public static final int string_country = 2131886356;

        public static final int string_current_common_line = 2131886357;

        public static final int string_custom_options = 2131886358;

        public static final int string_disconnect = 2131886359;

        public static final int string_due_in_x_days = 2131886360;

        public static final int string_due_tip = 2131886361;

        public static final int string_duration_surplus = 2131886362;

        public static final int string_edit_sub_account = 2131886363;

        public static final int string_email = 2131886364;

        public static final int string_exchange_code_tips = 2131886365;

        public static final int string_exclusive_dns = 2131886366;

        public static final int string_exclusive_ip = 2131886367;

        public static final int string_experience_mode = 2131886368;

        public static final int string_finish = 2131886369;

        public static final int string_get_captcha = 2131886370;

        public static final int string_get_experience_duration = 2131886371;

        public static final int string_get_multi_hop_node = 2131886372;

        public static final int string_go_share_make_money = 2131886373;

        public static final int string_goto_upgrade = 2131886374;

        public static final int string_has_account = 2131886375;

        public static final int string_hello_ = 2131886376;

        public static final int string_home_app_title = 2131886377;

        public static final int string_individual_vip_member = 2131886378;

        public static final int string_input_captcha = 2131886379;

        public static final int string_input_login_password_hint = 2131886380;

        public static final int string_input_referrer_id = 2131886381;

        public static final int string_language = 2131886382;

        public static final int string_last_login_location = 2131886383;

        public static final int string_line_type = 2131886384;

        public static final int string_login_notice = 2131886385;

        public static final int string_login_protocol = 2131886386;

        public static final int string_login_tips = 2131886387;

        public static final int string_look_video_duration = 2131886388;

        public static final int string_look_video_duration_tip1 = 2131886389;

        public static final int string_look_video_duration_tip2 = 2131886390;

        public static final int string_look_video_duration_tip3 = 2131886391;

        public static final int string_meal_includes = 2131886392;

        public static final int string_member_agreement = 2131886393;

        public static final int string_mobile_login_tip = 2131886394;

        public static final int string_monthly_flow = 2131886395;

        public static final int string_multi_hop_line = 2131886396;

        public static final int string_multi_hop_lines_are_not_currently_purchased = 2131886397;

        public static final int string_my_membership_level = 2131886398;

        public static final int string_my_referee = 2131886399;

        public static final int string_network_detection = 2131886400;

        public static final int string_network_security_check = 2131886401;

        public static final int string_no_exclusive_dns_is_currently_purchased = 2131886402;

        public static final int string_no_exclusive_dns_is_currently_purchased_tip = 2131886403;

        public static final int string_no_exclusive_ip_is_currently_purchased = 2131886404;

        public static final int string_no_exclusive_ip_is_currently_purchased_tip = 2131886405;

        public static final int string_o_vpn_ = 2131886406;

        public static final int string_ordinary_line = 2131886407;

        public static final int string_personal_center = 2131886408;

        public static final int string_phone = 2131886409;

        public static final int string_please_answer_the_following_questions = 2131886410;

        public static final int string_please_confirm_the_new_password = 2131886411;

        public static final int string_please_enter_a_new_password = 2131886412;

        public static final int string_please_input_captcha = 2131886413;

        public static final int string_please_input_email = 2131886414;

        public static final int string_please_input_mobile = 2131886415;

        public static final int string_please_input_username = 2131886416;

        public static final int string_please_select = 2131886417;

        public static final int string_prevent_local_networks_from_bypassing_app = 2131886418;

        public static final int string_privacy_policy = 2131886419;

        public static final int string_region = 2131886420;

        public static final int string_security_suggestions = 2131886421;

        public static final int string_senior_member = 2131886422;

        public static final int string_set_accelerator_follow_device_start = 2131886423;

        public static final int string_setting = 2131886424;

        public static final int string_sign_up_for_more_services = 2131886425;

        public static final int string_special_line_type = 2131886426;

        public static final int string_sub_account_manage = 2131886427;

        public static final int string_sure = 2131886428;

        public static final int string_this_customized_package_does_not_support_refunds = 2131886429;

        public static final int string_three_hop_node = 2131886430;

        public static final int string_tip_complain = 2131886431;

        public static final int string_to_bind = 2131886432;

        public static final int string_to_buy = 2131886433;

        public static final int string_to_exchange = 2131886434;

        public static final int string_unpaid = 2131886435;

        public static final int string_upgrade_eased_line_for_exclusive_bandwidth_and_more_secure_protection = 2131886436;

        public static final int string_upgrade_vip_member = 2131886437;

        public static final int string_upgrade_vip_plan = 2131886438;

        public static final int string_upgrade_vip_plan_tip = 2131886439;

        public static final int string_use_coupon_code = 2131886440;

        public static final int string_user_agreement = 2131886441;

        public static final int string_user_name = 2131886442;

        public static final int string_vip_meal = 2131886443;

        public static final int string_vip_member = 2131886444;

        public static final int string_vip_plan = 2131886445;

        public static final int string_x_days_due = 2131886446;

        public static final int string_you_can_retrieve_your_password_in_the_following_ways = 2131886447;

        public static final int string_you_have_run_out_of_connection_time_today__ = 2131886448;

        public static final int string_your_connection_is_not_secure = 2131886449;

        public static final int text_account_binding_and_security = 2131886453;

        public static final int text_add_screenshot_helpful = 2131886454;

        public static final int text_add_url = 2131886455;

        public static final int text_alert = 2131886456;

        public static final int text_alipay = 2131886457;

        public static final int text_already_connected = 2131886458;

        public static final int text_already_member_and_login = 2131886459;

        public static final int text_anonymous_login = 2131886460;

        public static final int text_apk_save_folder = 2131886461;

        public static final int text_back_to_login = 2131886462;

        public static final int text_balance_can_withdraw = 2131886463;

        public static final int text_balance_payment = 2131886464;

        public static final int text_be_payment_member = 2131886465;

        public static final int text_be_real_member = 2131886466;

        public static final int text_become_o_faster_member = 2131886467;

        public static final int text_bind_email_failure = 2131886468;

        public static final int text_bind_email_finish = 2131886469;

        public static final int text_bind_phone_failure = 2131886470;

        public static final int text_bind_phone_finish = 2131886471;

        public static final int text_buy_extra_service_to_enable = 2131886472;

        public static final int text_buy_member_to_continue = 2131886473;

        public static final int text_buy_right_now = 2131886474;

        public static final int text_cancel = 2131886475;

        public static final int text_cancel_all = 2131886476;

        public static final int text_cannot_recover_after_delete = 2131886477;

        public static final int text_captcha_send_format = 2131886478;

        public static final int text_captcha_timer_format = 2131886479;

        public static final int text_captcha_timer_format_send_email = 2131886480;

        public static final int text_change_password_failure = 2131886481;

        public static final int text_change_password_finish = 2131886482;

        public static final int text_check_at_member_management_later = 2131886483;

        public static final int text_check_expired_ticket = 2131886484;

        public static final int text_check_your_password = 2131886485;

        public static final int text_click_circle_button_to_use = 2131886486;

        public static final int text_close = 2131886487;

        public static final int text_close_window = 2131886488;

        public static final int text_commission_detail = 2131886489;

        public static final int text_commission_income = 2131886490;

        public static final int text_commission_level = 2131886491;

        public static final int text_commission_level_display = 2131886492;

        public static final int text_commission_rate = 2131886493;

        public static final int text_company_account = 2131886494;

        public static final int text_confirm_delete = 2131886496;

        public static final int text_congrats_finish_register = 2131886497;

        public static final int text_content_confirm_delete_device = 2131886498;

        public static final int text_continue = 2131886499;

        public static final int text_cost_total_amount = 2131886500;

        public static final int text_count = 2131886501;

        public static final int text_count_above = 2131886502;

        public static final int text_coupon_discount = 2131886503;

        public static final int text_coupon_reduce = 2131886504;

        public static final int text_credit_card_payment = 2131886505;

        public static final int text_current_line = 2131886506;

        public static final int text_current_version = 2131886507;

        public static final int text_day = 2131886508;

        public static final int text_delete = 2131886516;

        public static final int text_delete_url = 2131886517;

        public static final int text_deposit = 2131886518;

        public static final int text_deposit_confirm = 2131886519;

        public static final int text_deposit_tunnel = 2131886520;

        public static final int text_description_content_detail = 2131886521;

        public static final int text_do_not_over_month = 2131886522;

        public static final int text_dollar = 2131886523;

        public static final int text_downloading = 2131886524;

        public static final int text_email = 2131886525;

        public static final int text_empty = 2131886526;

        public static final int text_enter_redeem_code_to_use = 2131886527;

        public static final int text_exit = 2131886528;

        public static final int text_experience_mode_be_member = 2131886529;

        public static final int text_experience_mode_expired = 2131886530;

        public static final int text_experience_time_used_up = 2131886531;

        public static final int text_expired_ticker_amount = 2131886532;

        public static final int text_extra_service = 2131886533;

        public static final int text_fiat = 2131886534;

        public static final int text_find_password_below = 2131886535;

        public static final int text_finish = 2131886536;

        public static final int text_finish_invite = 2131886537;

        public static final int text_for_normal_member_only = 2131886538;

        public static final int text_forget_password_ = 2131886539;

        public static final int text_forget_password_remind = 2131886540;

        public static final int text_get_commission = 2131886541;

        public static final int text_get_data_failure = 2131886542;

        public static final int text_get_free_time = 2131886543;

        public static final int text_get_sms_verify_code = 2131886544;

        public static final int text_global_node = 2131886545;

        public static final int text_go_to_buy = 2131886546;

        public static final int text_go_to_purchase = 2131886547;

        public static final int text_go_to_register = 2131886548;

        public static final int text_got_it = 2131886549;

        public static final int text_hello_dear_anonymous = 2131886550;

        public static final int text_hello_dear_member = 2131886551;

        public static final int text_i_see = 2131886552;

        public static final int text_industry = 2131886553;

        public static final int text_industry_account_amount = 2131886554;

        public static final int text_invite_description = 2131886555;

        public static final int text_invite_detail = 2131886556;

        public static final int text_invite_direction = 2131886557;

        public static final int text_jump = 2131886558;

        public static final int text_kill_switch = 2131886559;

        public static final int text_limit_time_experience_time = 2131886560;

        public static final int text_limit_time_experience_time_double = 2131886561;

        public static final int text_line_type_content = 2131886562;

        public static final int text_loading = 2131886563;

        public static final int text_local_ip_with_colon = 2131886564;

        public static final int text_login = 2131886565;

        public static final int text_login_and_register_to_open_more_function_options = 2131886566;

        public static final int text_login_failure = 2131886567;

        public static final int text_login_or_register = 2131886568;

        public static final int text_logout_account = 2131886569;

        public static final int text_lv = 2131886570;

        public static final int text_manage_company_account = 2131886571;

        public static final int text_manage_url_category = 2131886572;

        public static final int text_member_account = 2131886573;

        public static final int text_member_expired_date_with_param = 2131886574;

        public static final int text_member_level_with_colon = 2131886575;

        public static final int text_member_level_with_param = 2131886576;

        public static final int text_member_login = 2131886577;

        public static final int text_member_meal_with_param = 2131886578;

        public static final int text_member_method_difference_plan = 2131886579;

        public static final int text_member_phone = 2131886580;

        public static final int text_member_phone_number = 2131886581;

        public static final int text_member_upgrade = 2131886582;

        public static final int text_merchants_bank = 2131886583;

        public static final int text_modify_keyword_search_again = 2131886584;

        public static final int text_month = 2131886585;

        public static final int text_month_price = 2131886586;

        public static final int text_ms = 2131886587;

        public static final int text_my_device = 2131886588;

        public static final int text_my_device_amount = 2131886589;

        public static final int text_next_step = 2131886590;

        public static final int text_no = 2131886591;

        public static final int text_no_account_yet = 2131886592;

        public static final int text_no_match_result = 2131886593;

        public static final int text_no_recommender = 2131886594;

        public static final int text_none = 2131886595;

        public static final int text_normal_line_connect_time = 2131886596;

        public static final int text_normal_member_plan = 2131886597;

        public static final int text_not_bind = 2131886598;

        public static final int text_not_connected = 2131886599;

        public static final int text_open_kill_switch = 2131886600;

        public static final int text_paid_account = 2131886601;

        public static final int text_percent = 2131886602;

        public static final int text_personal = 2131886603;

        public static final int text_personal_account_amount = 2131886604;

        public static final int text_phone_error_previous_step = 2131886605;

        public static final int text_phone_quick_login = 2131886606;

        public static final int text_please_protect_your_account = 2131886607;

        public static final int text_premium_member_plan = 2131886608;

        public static final int text_product_cannot_downgrade = 2131886609;

        public static final int text_purchase_agreement = 2131886610;

        public static final int text_quick_login_introduce = 2131886611;

        public static final int text_quick_login_verify_alert = 2131886612;

        public static final int text_read_storage = 2131886613;

        public static final int text_recharge = 2131886614;

        public static final int text_recommend_share = 2131886615;

        public static final int text_recommender_account = 2131886616;

        public static final int text_recommender_remind_alert = 2131886617;

        public static final int text_redeem = 2131886618;

        public static final int text_redeem_product_right_now = 2131886619;

        public static final int text_redeem_ticket = 2131886620;

        public static final int text_refund = 2131886621;

        public static final int text_register_failure = 2131886622;

        public static final int text_register_get_reward = 2131886623;

        public static final int text_register_in = 2131886624;

        public static final int text_register_member = 2131886625;

        public static final int text_register_member_account_to_get_more = 2131886626;

        public static final int text_register_now = 2131886627;

        public static final int text_register_remind_alert = 2131886628;

        public static final int text_required_to_contact = 2131886629;

        public static final int text_resend_verify_code = 2131886630;

        public static final int text_save_percent_money = 2131886632;

        public static final int text_save_post = 2131886633;

        public static final int text_scan_to_use = 2131886634;

        public static final int text_score = 2131886635;

        public static final int text_season = 2131886636;

        public static final int text_select_all = 2131886637;

        public static final int text_select_category = 2131886638;

        public static final int text_select_extra_service = 2131886639;

        public static final int text_select_feedback_type = 2131886640;

        public static final int text_sell_achievement = 2131886641;

        public static final int text_send = 2131886642;

        public static final int text_sending = 2131886644;

        public static final int text_share_function = 2131886645;

        public static final int text_share_recommend = 2131886646;

        public static final int text_share_recommend_content = 2131886647;

        public static final int text_share_to_get_coupon = 2131886648;

        public static final int text_share_to_win_slogan = 2131886649;

        public static final int text_sort_by_line_speed = 2131886650;

        public static final int text_specific_line_content = 2131886651;

        public static final int text_specific_line_subject = 2131886652;

        public static final int text_station_mail = 2131886653;

        public static final int text_stop = 2131886654;

        public static final int text_store = 2131886655;

        public static final int text_stored_payment_method = 2131886656;

        public static final int text_subject_confirm_delete_device = 2131886657;

        public static final int text_switch_this_month = 2131886658;

        public static final int text_switch_total = 2131886659;

        public static final int text_third_payment_tunnel = 2131886660;

        public static final int text_total_price_go_settlement = 2131886661;

        public static final int text_transactionP_record = 2131886662;

        public static final int text_unread = 2131886663;

        public static final int text_unusable_amount = 2131886664;

        public static final int text_update = 2131886665;

        public static final int text_upgrade = 2131886666;

        public static final int text_upgrade_member = 2131886667;

        public static final int text_upgrade_member_plan_content = 2131886668;

        public static final int text_upload_photo = 2131886669;

        public static final int text_url_direction = 2131886670;

        public static final int text_usable_amount = 2131886671;

        public static final int text_valid_time_to = 2131886672;

        public static final int text_verify_code = 2131886673;

        public static final int text_version_update_content = 2131886674;

        public static final int text_vip_first_slogan = 2131886675;

        public static final int text_vip_level_one = 2131886676;

        public static final int text_vip_level_three = 2131886677;

        public static final int text_vip_level_two = 2131886678;

        public static final int text_vip_level_zero = 2131886679;

        public static final int text_vip_line_connect_time = 2131886680;

        public static final int text_vip_manage = 2131886681;

        public static final int text_vip_member_plan = 2131886682;

        public static final int text_watch_ad_to_receive_experience_time = 2131886683;

        public static final int text_week = 2131886684;

        public static final int text_withdraw = 2131886685;

        public static final int text_year = 2131886686;

        public static final int text_you_already_select_message = 2131886687;

        public static final int text_you_are_basic_member = 2131886688;

        public static final int text_you_are_normal_member = 2131886689;

        public static final int text_you_have_no_coupon = 2131886690;

        public static final int text_you_not_buy_any_extra_service = 2131886691;

        public static final int text_you_not_purchase_extra_service = 2131886692;

        public static final int text_you_start_to_use_connection = 2131886693;

        public static final int text_your_email_bind_finish = 2131886694;

        public static final int text_your_four_digit_verify_code_wrong = 2131886695;

        public static final int text_your_password_change_failure = 2131886696;

        public static final int text_your_password_change_success = 2131886697;

        public static final int text_your_phone_bind_finish = 2131886698;

        public static final int text_your_purchase_confirmed = 2131886699;

        public static final int title_about_we = 2131886700;

        public static final int title_account_register = 2131886701;

        public static final int title_activity_customer_service = 2131886702;

        public static final int title_add_url = 2131886703;

        public static final int title_all = 2131886704;

        public static final int title_already_expired = 2131886705;

        public static final int title_already_extra_service = 2131886706;

        public static final int title_already_finished = 2131886707;

        public static final int title_balance = 2131886708;

        public static final int title_bind_device = 2131886709;

        public static final int title_bind_email = 2131886710;

        public static final int title_bind_email_verification = 2131886711;

        public static final int title_bind_phone = 2131886712;

        public static final int title_bind_phone_verify_sms = 2131886713;

        public static final int title_commission_direction = 2131886714;

        public static final int title_coupon = 2131886715;

        public static final int title_coupon_content = 2131886716;

        public static final int title_delete_device = 2131886717;

        public static final int title_delete_internal_message = 2131886718;

        public static final int title_description_content = 2131886719;

        public static final int title_detail_content = 2131886720;

        public static final int title_disconnect = 2131886721;

        public static final int title_edit_url = 2131886722;

        public static final int title_email = 2131886723;

        public static final int title_experience = 2131886724;

        public static final int title_extra_service_purchase = 2131886725;

        public static final int title_favorite_line = 2131886726;

        public static final int title_feedback = 2131886727;

        public static final int title_feedback_subject = 2131886728;

        public static final int title_find_password = 2131886729;

        public static final int title_high_speed_line = 2131886730;

        public static final int title_income = 2131886731;

        public static final int title_industry = 2131886732;

        public static final int title_internal_message_list = 2131886733;

        public static final int title_line_search = 2131886734;

        public static final int title_line_select = 2131886735;

        public static final int title_line_type = 2131886736;

        public static final int title_meal_content = 2131886737;

        public static final int title_member_expired = 2131886738;

        public static final int title_member_method_difference = 2131886739;

        public static final int title_member_name = 2131886740;

        public static final int title_membership_cycle = 2131886741;

        public static final int title_modify_password = 2131886742;

        public static final int title_multi_jump_line = 2131886743;

        public static final int title_new_version = 2131886744;

        public static final int title_normal = 2131886745;

        public static final int title_normal_line = 2131886746;

        public static final int title_other_login_method = 2131886747;

        public static final int title_outcome = 2131886748;

        public static final int title_payment = 2131886749;

        public static final int title_personal = 2131886750;

        public static final int title_phone_number = 2131886751;

        public static final int title_phone_or_email = 2131886752;

        public static final int title_premium = 2131886753;

        public static final int title_processing = 2131886754;

        public static final int title_public_line = 2131886755;

        public static final int title_question = 2131886756;

        public static final int title_recommender = 2131886757;

        public static final int title_register_member_account = 2131886758;

        public static final int title_secure_payment = 2131886759;

        public static final int title_select_country_and_region = 2131886760;

        public static final int title_service_includes = 2131886761;

        public static final int title_settings = 2131886762;

        public static final int title_share_make_money = 2131886763;

        public static final int title_specific_dns = 2131886764;

        public static final int title_specific_ip = 2131886765;

        public static final int title_specific_line = 2131886766;

        public static final int title_this_month_achievement = 2131886767;

        public static final int title_total = 2131886768;

        public static final int title_total_achievement = 2131886769;

        public static final int title_total_balance_with_money = 2131886770;

        public static final int title_transaction_record = 2131886771;

        public static final int title_upgrade_member_plan = 2131886772;

        public static final int title_url_direction = 2131886773;

        public static final int title_version_update = 2131886774;

        public static final int title_vip = 2131886775;

        public static final int title_vip_plan_change = 2131886776;

        public static final int title_website = 2131886777;

        public static final int title_you_not_purchase_specific_yet = 2131886778;

        public static final int toast_already_copy_url = 2131886779;

        public static final int toast_buy_higher_plan_to_use = 2131886780;

        public static final int toast_check_field_input_correct = 2131886781;

        public static final int toast_check_network_valid = 2131886782;

        public static final int toast_contact_customer = 2131886783;

        public static final int toast_count_down_not_allowed = 2131886784;

        public static final int toast_data_error_check_password = 2131886785;

        public static final int toast_decoding_failed = 2131886786;

        public static final int toast_deposit_amount_limit = 2131886787;

        public static final int toast_enter_all_field = 2131886788;

        public static final int toast_enter_correct_answer = 2131886789;

        public static final int toast_enter_correct_phone_number = 2131886790;

        public static final int toast_enter_four_digit_verify_code = 2131886791;

        public static final int toast_enter_valid_email = 2131886792;

        public static final int toast_experience_eligible_times_up = 2131886793;

        public static final int toast_failure = 2131886794;

        public static final int toast_feedback_sent = 2131886795;

        public static final int toast_function_not_open = 2131886796;

        public static final int toast_incorrect_protocol = 2131886797;

        public static final int toast_is_disconnecting = 2131886798;

        public static final int toast_logging_in = 2131886799;

        public static final int toast_logout_ing = 2131886800;

        public static final int toast_modify_password_success = 2131886802;

        public static final int toast_no_any_expired_ticket = 2131886803;

        public static final int toast_none_data = 2131886804;

        public static final int toast_open_directory_permission_by_info = 2131886805;

        public static final int toast_please_agree_terms = 2131886806;

        public static final int toast_please_check_network = 2131886807;

        public static final int toast_please_enter_amount_more_than_min = 2131886808;

        public static final int toast_please_select_payment_method = 2131886809;

        public static final int toast_select_line = 2131886810;

        public static final int toast_select_purchase_item = 2131886811;

        public static final int toast_services_failure = 2131886812;

        public static final int toast_services_start = 2131886813;

        public static final int toast_services_stop = 2131886814;

        public static final int toast_services_success = 2131886815;

        public static final int toast_success = 2131886816;

        public static final int toast_through_system_open_permission = 2131886817;

        public static final int toast_url_name_and_url_not_empty = 2131886818;

        public static final int toast_url_name_upper_limit_sixteen = 2131886819;

        public static final int toast_warning_pref_proxysharing_short = 2131886820;

        public static final int toast_you_cannot_buy_product = 2131886821;

        public static final int toast_your_ip_copied = 2131886822;

        public static final int toast_your_multihop_amount_is = 2131886823;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 2131951632;

        public static final int Base_AppTheme = 2131951638;

        public static final int Button_White = 2131951901;

        public static final int CheckBoxStyle = 2131951905;

        public static final int DialogFragmentFullScreenTheme = 2131951908;

        public static final int LoginEditTextStyle = 2131951916;

        public static final int NotOpenAlertDialogCustom = 2131951936;

        public static final int Theme_Proxy_android = 2131952254;

        public static final int Theme_Proxy_android_AppBarOverlay = 2131952255;

        public static final int Theme_Proxy_android_NoActionBar = 2131952256;

        public static final int Theme_Proxy_android_PopupOverlay = 2131952257;

        public static final int Theme_Splash = 2131952258;

        public static final int VpnNumberPickerStyle = 2131952357;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] DividerView = new int[] {
            2130969018, 2130969019, 2130969020, 2130969059, 2130969060
        };

        public static final int DividerView_dashGap = 0;

        public static final int DividerView_dashLength = 1;

        public static final int DividerView_dashThickness = 2;

        public static final int DividerView_divider_line_color = 3;

        public static final int DividerView_divider_orientation = 4;

        public static final int[] LoadingLayout = new int[] {
            2130969253, 2130969544
        };

        public static final int LoadingLayout_isFirstVisible = 0;

        public static final int LoadingLayout_pageBackground = 1;

        public static final int[] TitledHorizontalContent = new int[] {
            2130968659, 2130968968, 2130969017
        };

        public static final int TitledHorizontalContent_background = 0;

        public static final int TitledHorizontalContent_content = 1;

        public static final int TitledHorizontalContent_custom_title = 2;

        public static final int[] VerificationCodeInputView = new int[] {
            2130970369, 2130970370, 2130970371, 2130970372, 2130970373, 2130970374, 2130970375, 2130970376, 2130970377, 2130970378, 
            2130970379, 2130970380, 2130970381, 2130970382, 2130970383, 2130970384
        };

        public static final int VerificationCodeInputView_vciv_et_background = 0;

        public static final int VerificationCodeInputView_vciv_et_cursor_color = 1;

        public static final int VerificationCodeInputView_vciv_et_cursor_height = 2;

        public static final int VerificationCodeInputView_vciv_et_cursor_width = 3;

        public static final int VerificationCodeInputView_vciv_et_foucs_background = 4;

        public static final int VerificationCodeInputView_vciv_et_height = 5;

        public static final int VerificationCodeInputView_vciv_et_inputType = 6;

        public static final int VerificationCodeInputView_vciv_et_number = 7;

        public static final int VerificationCodeInputView_vciv_et_spacing = 8;

        public static final int VerificationCodeInputView_vciv_et_text_color = 9;

        public static final int VerificationCodeInputView_vciv_et_text_size = 10;

        public static final int VerificationCodeInputView_vciv_et_underline_default_color = 11;

        public static final int VerificationCodeInputView_vciv_et_underline_focus_color = 12;

        public static final int VerificationCodeInputView_vciv_et_underline_height = 13;

        public static final int VerificationCodeInputView_vciv_et_underline_show = 14;

        public static final int VerificationCodeInputView_vciv_et_width = 15;

        public static final int[] WaveView = new int[] {
            2130968658, 2130969447, 2130969594, 2130969597
        };

        public static final int WaveView_backgroudColor = 0;

        public static final int WaveView_max = 1;

        public static final int WaveView_progress = 2;

        public static final int WaveView_progressColor = 3;
    }

    public static final class xml {
        private xml() {}

        public static final int app_widget_provider = 2132082688;

        public static final int backup_rules = 2132082689;

        public static final int data_extraction_rules = 2132082690;

        public static final int network_security_config = 2132082693;

        public static final int provider_paths = 2132082694;

        public static final int spinner_style = 2132082695;
    }
}
