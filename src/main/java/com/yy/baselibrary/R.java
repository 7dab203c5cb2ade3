package com.yy.baselibrary;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int bottom_out = 2130771980;
        public static final int bottom_silent = 2130771981;
        public static final int slide_bottom_in = 2130772010;
        public static final int slide_bottom_out = 2130772011;
        public static final int slide_in_from_left = 2130772012;
        public static final int slide_in_from_right = 2130772013;
        public static final int slide_left_in = 2130772014;
        public static final int slide_left_out = 2130772015;
        public static final int slide_out_to_left = 2130772016;
        public static final int slide_out_to_right = 2130772017;
        public static final int slide_right_in = 2130772018;
        public static final int slide_right_out = 2130772019;

        private anim() {
        }
    }

    public static final class attr {
        public static final int cornerRadius = 2130968992;
        public static final int field_icon = 2130969144;
        public static final int field_title = 2130969145;
        public static final int roundedCorners = 2130969629;
        public static final int toolbar_left_icon = 2130970331;
        public static final int toolbar_title = 2130970332;
        public static final int toolbar_title_color = 2130970333;
        public static final int toolbar_title_size = 2130970334;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099772;
        public static final int colorPrimary = 2131099813;
        public static final int colorPrimaryDark = 2131099814;
        public static final int color_000000 = 2131099825;
        public static final int color_00000000 = 2131099826;
        public static final int color_4169e1 = 2131099827;
        public static final int color_4d000000 = 2131099828;
        public static final int color_4d666666 = 2131099829;
        public static final int color_4dffffff = 2131099830;
        public static final int color_666666 = 2131099831;
        public static final int color_667B7B7B = 2131099832;
        public static final int color_6dd0cd = 2131099833;
        public static final int color_707070 = 2131099834;
        public static final int color_800000 = 2131099835;
        public static final int color_82c785 = 2131099836;
        public static final int color_8a8c91 = 2131099837;
        public static final int color_8b0000 = 2131099838;
        public static final int color_99000000 = 2131099839;
        public static final int color_99e93c50 = 2131099840;
        public static final int color_99ffffff = 2131099841;
        public static final int color_cc5252 = 2131099842;
        public static final int color_cdced0 = 2131099843;
        public static final int color_db5201 = 2131099844;
        public static final int color_dd6273 = 2131099845;
        public static final int color_e93c50 = 2131099846;
        public static final int color_eeee00 = 2131099847;
        public static final int color_fa7c85 = 2131099848;
        public static final int color_ff4081 = 2131099849;
        public static final int color_ff5555 = 2131099850;
        public static final int color_ff8000 = 2131099851;
        public static final int color_ff8888 = 2131099852;
        public static final int color_ffb7dd = 2131099853;
        public static final int color_ffffff = 2131099854;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dimen_0dp = 2131165337;
        public static final int dimen_100dp = 2131165338;
        public static final int dimen_10dp = 2131165339;
        public static final int dimen_10sp = 2131165340;
        public static final int dimen_11sp = 2131165341;
        public static final int dimen_12dp = 2131165342;
        public static final int dimen_12sp = 2131165343;
        public static final int dimen_13dp = 2131165344;
        public static final int dimen_13sp = 2131165345;
        public static final int dimen_14dp = 2131165346;
        public static final int dimen_14sp = 2131165347;
        public static final int dimen_150dp = 2131165348;
        public static final int dimen_15dp = 2131165349;
        public static final int dimen_15sp = 2131165350;
        public static final int dimen_16dp = 2131165351;
        public static final int dimen_16sp = 2131165352;
        public static final int dimen_17sp = 2131165353;
        public static final int dimen_18dp = 2131165354;
        public static final int dimen_18sp = 2131165355;
        public static final int dimen_1dp = 2131165356;
        public static final int dimen_200dp = 2131165357;
        public static final int dimen_20dp = 2131165358;
        public static final int dimen_2dp = 2131165359;
        public static final int dimen_30dp = 2131165360;
        public static final int dimen_3dp = 2131165361;
        public static final int dimen_40dp = 2131165362;
        public static final int dimen_4dp = 2131165363;
        public static final int dimen_50dp = 2131165364;
        public static final int dimen_5dp = 2131165365;
        public static final int dimen_60dp = 2131165366;
        public static final int dimen_70dp = 2131165367;
        public static final int dimen_8dp = 2131165368;

        private dimen() {
        }
    }

    public static final class id {
        public static final int left_image_button = 2131296752;
        public static final int left_text_view = 2131296755;
        public static final int loading_text_view = 2131296771;
        public static final int right_text_view = 2131297006;
        public static final int titleBar = 2131297182;
        public static final int title_text_view = 2131297187;

        private id() {
        }
    }

    public static final class layout {
        public static final int custom_toolbar = 2131492967;
        public static final int include_title_bar = 2131493004;
        public static final int popup_window_loading = 2131493127;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int arrow_back = 2131623936;
        public static final int ic_app_back = 2131623959;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int empty = 2131886154;
        public static final int string_o_vpn_ = 2131886406;
        public static final int text_Upgrade_paid_membership = 2131886451;
        public static final int text_View_more_ads = 2131886452;
        public static final int text_alert = 2131886456;
        public static final int text_close = 2131886487;
        public static final int text_confirm = 2131886495;
        public static final int text_day_friday = 2131886509;
        public static final int text_day_monday = 2131886510;
        public static final int text_day_saturday = 2131886511;
        public static final int text_day_sunday = 2131886512;
        public static final int text_day_thursday = 2131886513;
        public static final int text_day_tuesday = 2131886514;
        public static final int text_day_wednesday = 2131886515;
        public static final int text_loading = 2131886563;
        public static final int text_save_image_success = 2131886631;
        public static final int text_send2 = 2131886643;
        public static final int toast_function_not_open = 2131886796;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogFragmentFullScreenTheme = 2131951908;
        public static final int NotOpenAlertDialogCustom = 2131951936;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CustomToolBar_toolbar_left_icon = 0;
        public static final int CustomToolBar_toolbar_title = 1;
        public static final int CustomToolBar_toolbar_title_color = 2;
        public static final int CustomToolBar_toolbar_title_size = 3;
        public static final int[] CustomToolBar = {R.attr.toolbar_left_icon, R.attr.toolbar_title, R.attr.toolbar_title_color, R.attr.toolbar_title_size};
        public static final int RoundishImageView_cornerRadius = 0;
        public static final int RoundishImageView_roundedCorners = 1;
        public static final int[] RoundishImageView = {R.attr.cornerRadius, R.attr.roundedCorners};
        public static final int TitledHorizontalField_field_icon = 0;
        public static final int TitledHorizontalField_field_title = 1;
        public static final int[] TitledHorizontalField = {R.attr.field_icon, R.attr.field_title};

        private styleable() {
        }
    }
}
