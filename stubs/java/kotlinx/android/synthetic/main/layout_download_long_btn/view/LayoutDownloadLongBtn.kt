// Stand-in for the removed kotlin-android-extensions synthetic properties of layout/layout_download_long_btn.xml:
// each property looks the view up by id under the receiver view.
package kotlinx.android.synthetic.main.layout_download_long_btn.view

val android.view.View.download_pb: android.widget.ProgressBar get() = findViewById<android.widget.ProgressBar>(com.ttsdk.qchy.qcw.R.id.download_pb)!!
val android.view.View.progress_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ttsdk.qchy.qcw.R.id.progress_tv)!!
