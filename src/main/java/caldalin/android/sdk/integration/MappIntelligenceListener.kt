/*
 * Listens for broadcasts whose intent MIME type (not action) is SET_ALIAS, enables aliasing in
 * MappIntelligence, then stores the INTELLIGENCE_DATA extra as the alias.
 */
package caldalin.android.sdk.integration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.MappIntelligence

class MappIntelligenceListener : BroadcastReceiver(){
    override fun onReceive(context: Context, intent: Intent) {
        if(intent.type =="SET_ALIAS"){
            MappIntelligence.getInstance().aliasSettings().setAliasEnabled(true)
            // A missing extra is stored as an empty alias rather than skipped.
            MappIntelligence.getInstance().aliasSettings().setAlias(intent.getStringExtra("INTELLIGENCE_DATA") ?: "")
        }
    }
}
