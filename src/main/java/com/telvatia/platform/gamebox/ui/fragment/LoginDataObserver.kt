/*
 * Turns a login payload string into a LoginBean, stores it in AccountManager and then calls the
 * view model's setUser.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer
import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.utils.RSAEncrypt

class LoginDataObserver(private val myFragment: MyFragment) : Observer<String> {

    // The login payload arrives Base64-encoded, RSA-encrypted and URL-encoded.
    override fun onChanged(s: String?) {
        // A null value throws here through the !!.
        val result = RSAEncrypt.base64Decode(s!!)
        val text = String(result)
        val decryptText = RSAEncrypt.decryptByPrivateKey(text, "YOUR_RSA_PRIVATE_KEY")
        val urlDecoderString = RSAEncrypt.getURLDecoderString(decryptText)
        // When URL decoding gives null, the account and the view model are both left unchanged.
        if (urlDecoderString != null) {
            val bean = GsonUtils.getInstance().fromJson(urlDecoderString, LoginBean::class.java)
            AccountManager.getInstance().setUser(bean)
            myFragment.mViewModel.setUser()
        }
    }
    
}
