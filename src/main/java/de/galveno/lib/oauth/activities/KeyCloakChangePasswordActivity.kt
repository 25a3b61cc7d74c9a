/*
 * Hosts the change-password flow. The result launcher is registered as a property so it exists
 * before the activity is started, as the Activity Result API requires. onCreate sets the shared
 * layout and starts LoginFragmentLauncher with a DelayedAction and a WrapperCallback built over
 * one ObjectWrapper.
 */
package de.galveno.lib.oauth.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.ChangePasswordResultCallback
import unnamed.DelayedAction
import unnamed.LayoutIds
import unnamed.LoginFragmentLauncher
import unnamed.ObjectWrapper
import unnamed.ResultContract
import unnamed.WrapperCallback

class KeyCloakChangePasswordActivity : AppCompatActivity() {
    val resultLauncher = registerForActivityResult(
        ResultContract(3),
        ChangePasswordResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate view
        setContentView(LayoutIds.keycloak_base_activity)

        val wrapper = ObjectWrapper(this, 4)

        LoginFragmentLauncher.start(
            DelayedAction(
                this, wrapper,
                4
            ),
            WrapperCallback(
                wrapper,
                10
            )
        )
    }
}
