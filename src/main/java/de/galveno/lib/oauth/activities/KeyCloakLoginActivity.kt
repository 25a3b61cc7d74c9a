/*
 * Hosts the login flow. The result launcher is registered at construction so it exists before the
 * activity starts, as the Activity Result API requires. onCreate sets the shared layout and starts
 * LoginFragmentLauncher with a DelayedAction and a WrapperCallback sharing one TaggedWrapper.
 */
package de.galveno.lib.oauth.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.DelayedAction
import unnamed.LayoutIds
import unnamed.LoginFragmentLauncher
import unnamed.LoginResultCallback
import unnamed.ResultContract
import unnamed.TaggedWrapper
import unnamed.WrapperCallback

class KeyCloakLoginActivity : AppCompatActivity() {
    val resultLauncher = registerForActivityResult(
        ResultContract(3),
        LoginResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate view
        setContentView(LayoutIds.keycloak_base_activity)

        val wrapper = TaggedWrapper(this, 29)
        LoginFragmentLauncher.start(
            DelayedAction(
                this, wrapper,
                3
            ),
            WrapperCallback(
                wrapper,
                9
            )
        )
    }
}
