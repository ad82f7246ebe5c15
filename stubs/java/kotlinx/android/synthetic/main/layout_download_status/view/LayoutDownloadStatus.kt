// Stand-in for the removed kotlin-android-extensions synthetic properties of layout/layout_download_status.xml:
// each property looks the view up by id under the receiver view.
package kotlinx.android.synthetic.main.layout_download_status.view

val android.view.View.download_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ttsdk.qchy.qcw.R.id.download_tv)!!
