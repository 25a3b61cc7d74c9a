/*
 * Hosts the change-profile flow. The result launcher is registered as a property so it exists
 * before the activity starts, as the Activity Result API requires. onCreate sets the shared layout
 * and starts LoginFragmentLauncher with a DelayedAction and a WrapperCallback sharing one
 * TypedWrapper.
 */
package de.galveno.lib.oauth.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.ChangeProfileResultCallback
import unnamed.DelayedAction
import unnamed.LayoutIds
import unnamed.LoginFragmentLauncher
import unnamed.ResultContract
import unnamed.TypedWrapper
import unnamed.WrapperCallback

class KeyCloakChangeProfileActivity : AppCompatActivity() {
    val resultLauncher = registerForActivityResult(
        ResultContract(3),
        ChangeProfileResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate view
        setContentView(LayoutIds.keycloak_base_activity)

        val wrapper = TypedWrapper(this, 6)

        LoginFragmentLauncher.start(
            DelayedAction(
                this, wrapper,
                5
            ),
            WrapperCallback(
                wrapper,
                11
            )
        )
    }
}
