/*
 * Hosts one of three search fragments, chosen by an integer extra, and passes the user's trimmed
 * query to it. startThisActivity puts the type into the intent. initView reads it back into mType,
 * creates the matching fragment and adds it to the fragment_fy container. Later, both the keyboard
 * action and the textView click use mType to cast mCurSearchFragment back to that same class
 * before calling addToHistory. mType and mCurSearchFragment are only set in initView, so a query
 * can only reach a fragment after initView has run.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.binding.FrameEditBinding
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.fragment.search.GiftSearchFragment
import com.telvatia.platform.gamebox.ui.fragment.search.HomeSearchFragment
import com.telvatia.platform.gamebox.ui.fragment.search.InfoSearchFragment
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.ttsdk.qchy.qcw.R

class SearchActivity : DdtActivity<BaseViewModel, FrameEditBinding>() {

    /**
     * Search type read from the intent, expected to be TYPE_HOME, TYPE_GIFT or TYPE_INFO; it
     * decides which class mCurSearchFragment is cast to when a query is submitted.
     */
    private var mType: Int = 0

    /**
     * Fragment added in initView; stays null when the intent carries a type outside the three
     * constants, and then no branch of the listeners touches it.
     */
    private var mCurSearchFragment: BaseFragment<*, *>? = null

    override fun layoutId() = R.layout.activity_search

    public override fun initData() {

    }

    override fun initView() {
        // A missing extra falls back to TYPE_HOME, while any other unknown value matches no
        // branch, so no fragment is added.
        mType = intent.getIntExtra(SEARCH_TYPE, TYPE_HOME)
        when (mType) {
            TYPE_HOME -> {
                mCurSearchFragment = HomeSearchFragment()
                // The transaction is committed without addToBackStack, so this fragment does not
                // count toward the back-stack checks in the back arrow and onBackPressed.
                supportFragmentManager.beginTransaction()
                    .also {
                        if (mCurSearchFragment != null) {
                            it.add(R.id.fragment_fy, mCurSearchFragment!!)
                            it.commit()
                        }
                    }
            }
            TYPE_GIFT -> {
                mCurSearchFragment = GiftSearchFragment()
                supportFragmentManager.beginTransaction()
                    .also {
                        if (mCurSearchFragment != null) {
                            it.add(R.id.fragment_fy, mCurSearchFragment!!)
                            it.commit()
                        }
                    }
            }
            TYPE_INFO-> {
                mCurSearchFragment = InfoSearchFragment()
                supportFragmentManager.beginTransaction()
                    .also {
                        if (mCurSearchFragment != null) {
                            it.add(R.id.fragment_fy, mCurSearchFragment!!)
                            it.commit()
                        }
                    }
            }
        }
    }

    override fun initListener() {
        // The back arrow pops a back-stack entry if one exists and finishes the activity only when
        // the stack is empty.
        mBinding.imageView.setOnClickListener {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }

        // Accepts the search, send and done IME actions, and also a raw Enter key but only on its
        // down event.
        mBinding.inputEdit.setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action
            ) {
                // Trim leading and trailing whitespace
                val key = mBinding.inputEdit.text.toString()
                // The trim works by hand: i walks forward past every character up to ' ' until the
                // first visible one flips b, then j walks backward from the end. For example, "
                // ab " stops with i=2, j=3 and yields "ab".
                var i = 0
                var j = key.length - 1
                var b = false
                while (i <= j) {
                    val c = key[if (!b) i else j]
                    if (c <= ' ') {
                        if (!b) {
                            i++
                        } else {
                            j--
                        }
                    } else {
                        if (!b) {
                            b = true
                        } else {
                            break
                        }
                    }
                }
                // For empty or all-blank input, i ends past j (for example "  " gives i=2, j=1),
                // so the range is empty and the check below returns early.
                val searchKey = key.subSequence(i, j + 1).toString()
                if (TextUtils.isEmpty(searchKey)) {
                    // Returning true still consumes the event, so a blank query does nothing
                    // instead of passing the action on.
                    return@setOnEditorActionListener true
                }

                // Each cast relies on mType still naming the fragment class created in initView.
                when (mType) {
                    TYPE_HOME -> {
                        (mCurSearchFragment as HomeSearchFragment).addToHistory(searchKey)

                    }
                    TYPE_GIFT -> {
                        (mCurSearchFragment as GiftSearchFragment).addToHistory(searchKey)
                    }
                    TYPE_INFO -> {
                        (mCurSearchFragment as InfoSearchFragment).addToHistory(searchKey)
                    }
                }

                return@setOnEditorActionListener true
            }

            // Other actions and key events are not consumed, so the editor's default handling
            // still applies.
            false
        }


        // The search button repeats the same trim and dispatch as the keyboard path, but has no
        // result to report.
        mBinding.textView.setOnClickListener {
            // Trim leading and trailing whitespace
            val key = mBinding.inputEdit.text.toString()
            var i = 0
            var j = key.length - 1
            var b = false
            while (i <= j) {
                val c = key[if (!b) i else j]
                if (c <= ' ') {
                    if (!b) {
                        i++
                    } else {
                        j--
                    }
                } else {
                    if (!b) {
                        b = true
                    } else {
                        break
                    }
                }
            }
            val searchKey = key.subSequence(i, j + 1).toString()
            if (TextUtils.isEmpty(searchKey)) {
                return@setOnClickListener
            }
            when (mType) {
                TYPE_HOME -> {
                    (mCurSearchFragment as HomeSearchFragment).addToHistory(searchKey)

                }
                TYPE_GIFT -> {
                    (mCurSearchFragment as GiftSearchFragment).addToHistory(searchKey)
                }
                TYPE_INFO -> {
                    (mCurSearchFragment as InfoSearchFragment).addToHistory(searchKey)
                }
            }
        }
    }

    /**
     * Hardware back follows the same rule as the back arrow and leaves the activity only when no
     * back-stack entry is left.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val SEARCH_TYPE = "search_type"
        const val TYPE_HOME = 0
        const val TYPE_GIFT = 1
        const val TYPE_INFO = 2
        /**
         * Callers pass one of the TYPE_ constants; it is stored under SEARCH_TYPE and read back in
         * initView.
         */
        fun startThisActivity(context: Context, type: Int) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(SEARCH_TYPE, type)
            context.startActivity(intent)
        }
    }
}
