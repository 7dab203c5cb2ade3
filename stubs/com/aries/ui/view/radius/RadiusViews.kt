// Stand-ins for UIWidget's radius views (com.aries.ui.view.radius): a plain TextView and a plain
// LinearLayout; the app calls only their base-class members, and their look comes from the layout.
package com.aries.ui.view.radius

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

class RadiusTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs)

class RadiusLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
