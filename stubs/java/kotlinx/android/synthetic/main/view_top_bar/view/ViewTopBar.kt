// Stand-in for the removed kotlin-android-extensions synthetic properties of layout/view_top_bar.xml:
// each property looks the view up by id under the receiver view.
package kotlinx.android.synthetic.main.view_top_bar.view

val android.view.View.back_iv: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.ttsdk.qchy.qcw.R.id.back_iv)!!
val android.view.View.title_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ttsdk.qchy.qcw.R.id.title_tv)!!
val android.view.View.right_iv: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.ttsdk.qchy.qcw.R.id.right_iv)!!
val android.view.View.right_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ttsdk.qchy.qcw.R.id.right_tv)!!
