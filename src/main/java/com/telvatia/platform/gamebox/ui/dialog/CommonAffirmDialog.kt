/*
 * A confirm dialog with a title, content text and cancel and ok buttons. newInstance stores the
 * layout type in the arguments. Title and content are set through chained setters, which write
 * straight into the views if they already exist. Otherwise they are applied in onViewCreated after
 * the type-specific changes. Either button calls the matching Listener method and then dismisses.
 * Only type is kept in the arguments, so title, content and listener are not restored if the
 * fragment is recreated.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ttsdk.qchy.qcw.R

class CommonAffirmDialog : DialogFragment(), View.OnClickListener {

    companion object Factory {
        /**
         * The type goes into arguments rather than a field so that it is restored when the system
         * recreates the fragment.
         */
        fun newInstance(type: Int): CommonAffirmDialog {
            return CommonAffirmDialog().apply {
                arguments = Bundle().apply {
                    putInt("type",type)
                }
            }
        }

    }

    interface Listener {
        fun onCancelClick()

        fun onOkClick()

    }

    /**
     * Type 1 makes a single-button dialog, 3 hides the content and 4 widens the content's top
     * margin; other values leave the layout as inflated.
     */
    private var type=0
    private var listener: Listener? = null
    private var title: String? = null
    private var content: String? = null

    private var cancelText: String? = null
    private var okText: String? = null
    //标题是否加粗
    private var boldTitle = false
    /**
     * -1 means no colour was chosen, and the layout's text colour is kept.
     */
    private var contentColor = -1
    private var okColor = -1

    fun setContent(content: String?): CommonAffirmDialog {
        this.content = content
        // Before the view exists this lookup yields null and only the field is stored, to be
        // applied in onViewCreated.
        view?.findViewById<TextView>(R.id.tv_content)?.let {
            it.text = this.content
            it.visibility = View.VISIBLE
        }
        return this
    }

    fun setTitle(title: String?): CommonAffirmDialog {
        this.title = title
        view?.findViewById<TextView>(R.id.tv_title)?.let {
            it.text = this.title
            it.visibility = View.VISIBLE
        }
        return this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_tv -> {
                // The listener runs before dismiss, and a null listener still lets the button
                // close the dialog.
                listener?.onCancelClick()
                dismiss()

            }
            R.id.ok_tv -> {
                listener?.onOkClick()
                dismiss()
            }
            else -> {

            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_Translucent)
        arguments?.let {
            // A missing type key reads as 0, which matches no case in onViewCreated.
            type=it.getInt("type")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_affirm_common, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so that the destroyed fragment no longer references the caller's listener.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.cancel_tv)!!.setOnClickListener(this)
        view.findViewById<TextView>(R.id.ok_tv)!!.setOnClickListener(this)

        when (type) {
            1 -> {
                view.findViewById<TextView>(R.id.ok_tv)!!.visibility=View.GONE
                // With ok hidden, the remaining cancel button is relabelled, yet a click on it
                // still calls onCancelClick.
                view.findViewById<TextView>(R.id.cancel_tv)!!.text="确认"
            }

            3 -> {
                // A non-null content makes tv_content visible again further down, since content is
                // applied after the type cases.
                view.findViewById<TextView>(R.id.tv_content)!!.visibility=View.GONE
            }
            4 -> {
                val params=view.findViewById<TextView>(R.id.tv_content)!!.layoutParams as LinearLayout.LayoutParams
                // Integer math: a 20 px margin becomes 25, and an 18 px one becomes 22.
                params.topMargin=params.topMargin *5/4
            }

        }

        title?.let {
            view.findViewById<TextView>(R.id.tv_title)!!.text = title
            view.findViewById<TextView>(R.id.tv_title)!!.visibility = View.VISIBLE
            if (boldTitle) {
                (view.findViewById<TextView>(R.id.tv_title)!!.paint).isFakeBoldText = true
            }
        }
        content?.let {
            view.findViewById<TextView>(R.id.tv_content)!!.text = content
            view.findViewById<TextView>(R.id.tv_content)!!.visibility = View.VISIBLE
            if (contentColor != -1)
                view.findViewById<TextView>(R.id.tv_content)!!.setTextColor(contentColor)

        }
        // okColor is only applied together with a non-empty okText.
        if (!TextUtils.isEmpty(okText)) {
            view.findViewById<TextView>(R.id.ok_tv)!!.text = okText
            if (okColor != -1)
                view.findViewById<TextView>(R.id.ok_tv)!!.setTextColor(okColor)
        }
        if (!TextUtils.isEmpty(cancelText)) {
            // Applied last, so a cancelText replaces the label set for type 1.
            view.findViewById<TextView>(R.id.cancel_tv)!!.text = cancelText
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The dialog is added through a plain transaction. commit runs asynchronously and throws
        // IllegalStateException if the manager's state has already been saved.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }

    fun setListener(listener: Listener?): CommonAffirmDialog {
        this.listener = listener
        return this
    }
}
