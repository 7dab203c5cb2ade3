// Stand-in for PagerBottomTabStrip's RoundMessageView (me.majiajie.pagerbottomtabstrip.internal):
// the message badge of a tab item; the app only places it in item_tab_icon, so it is a plain TextView.
package me.majiajie.pagerbottomtabstrip.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class RoundMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs)
