/*
 * Inflates a title-and-content row into itself, then sets its texts and background from XML
 * attributes during construction. The one- and two-argument constructors delegate to the
 * three-argument one, so every construction path inflates the layout and reads the attributes
 * once. Each Int setter checks the resource id through FunctionUtil before using it, so an invalid
 * id leaves the current text or background unchanged. The String setters assign directly and
 * accept null.
 */
package com.selmetro.proxy_android.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selmetro.proxy_android.R
import com.yy.baselibrary.util.FunctionUtil

/**
 * Row with a title and a content text on a configurable background.
 */
class TitledHorizontalContent : RelativeLayout {

    private lateinit var mTitleTextView: TextView

    private lateinit var mContentTextView: TextView

    private lateinit var mWholeLayout: ConstraintLayout

    /**
     * Resource ids read from attributes; nothing reads them again after the constructor applies
     * them.
     */
    private var mTitleId: Int = 0

    private var mContentId: Int = 0

    private var mBackgroundId: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("ResourceAsColor")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // attachToRoot is true, so the inflated views become children of this RelativeLayout and
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.titled_horizontal_content, this, true)
        mTitleTextView = findViewById(R.id.title_text_view)
        mContentTextView = findViewById(R.id.content_text_view)
        mWholeLayout = findViewById(R.id.whole_layout)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TitledHorizontalContent)
        // When the attribute is absent, title and content fall back to R.string.text_empty.
        mTitleId = typedArray.getResourceId(
            R.styleable.TitledHorizontalContent_custom_title,
            R.string.text_empty
        )
        mContentId = typedArray.getResourceId(
            R.styleable.TitledHorizontalContent_content,
            R.string.text_empty
        )
        // When no background attribute is set, the default rounded drawable is used.
        mBackgroundId = typedArray.getResourceId(
            R.styleable.TitledHorizontalContent_background,
            R.drawable.shape_corner_8_242424_background
        )

        setTitle(mTitleId)
        setContent(mContentId)
        setBackground(mBackgroundId)
        // Recycled only after every value has been read; the TypedArray must not be touched after
        // this call.
        typedArray.recycle()
    }

    fun setTitle(titleId: Int) {
        if (FunctionUtil.isStringResValid(context, titleId)) {
            setTitle(context.getString(titleId))
        }
    }

    fun setTitle(title: String?) {
        mTitleTextView.text = title
    }

    fun setContent(contentId: Int) {
        if (FunctionUtil.isStringResValid(context, contentId)) {
            setContent(context.getString(contentId))
        }
    }

    fun setContent(content: String?) {
        mContentTextView.text = content
    }

    /**
     * Applies the drawable to the inner whole_layout, not to this RelativeLayout.
     */
    fun setBackground(backgroundId: Int) {
        if (FunctionUtil.isDrawableResValid(context, backgroundId)) {
            mWholeLayout.setBackgroundResource(backgroundId)
        }
    }
}
