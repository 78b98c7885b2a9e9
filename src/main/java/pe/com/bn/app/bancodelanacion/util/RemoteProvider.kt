/*
 * Groups token-request and message-sending entry points in a companion object; TokenListener
 * declares the callback that receives a possibly null token.
 */
package pe.com.bn.app.bancodelanacion.util

import com.solletor.inka.socios.ui.home.HomekFragment

class RemoteProvider {

    companion object {

        fun getNotificationToken(context: HomekFragment, completion: TokenListener) {
        }

        fun sendMessageToRemote(message: String) {

        }

    }

    interface TokenListener {
        fun onToken(token: String?)
    }

}
