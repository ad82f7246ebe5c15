// Stand-in for the removed kotlin-android-extensions synthetic properties of layout/view_item_setting.xml:
// each property looks the view up by id under the receiver view.
package kotlinx.android.synthetic.main.view_item_setting

/**
 * A view missing under the receiver throws at once here through !!, whereas the
 * kotlin-android-extensions property gives null and fails only when used.
 */
val android.view.View.ly_main: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.ttsdk.qchy.qcw.R.id.ly_main)!!
val android.view.View.title_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ttsdk.qchy.qcw.R.id.title_tv)!!
val android.view.View.input_et: android.widget.EditText get() = findViewById<android.widget.EditText>(com.ttsdk.qchy.qcw.R.id.input_et)!!
val android.view.View.value_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ttsdk.qchy.qcw.R.id.value_tv)!!
val android.view.View.red_point_rl: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(com.ttsdk.qchy.qcw.R.id.red_point_rl)!!
val android.view.View.red_point_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ttsdk.qchy.qcw.R.id.red_point_tv)!!
val android.view.View.right_iv: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.ttsdk.qchy.qcw.R.id.right_iv)!!
