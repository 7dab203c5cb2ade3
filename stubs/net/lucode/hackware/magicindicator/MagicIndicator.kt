// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the app only places it in two
// layouts and configures nothing, so it is an empty FrameLayout.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MagicIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
