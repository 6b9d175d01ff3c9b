/*
 * Hosts the fragment that the intent names as the activity's whole content, with the intent's
 * extras as its arguments, and stays in PageStack while it lives.
 */
package com.welsalia.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Hosts the fragment page that [ActivityRouter.startFragment] names, with the extras as its arguments. */
class ContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PageStack.push(this)
        // This runs only on first creation, because after recreation the fragment manager restores
        // the old fragment along with its state.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(FRAGMENT)!!)
            fragment.arguments = intent.extras
            // commitNow attaches the fragment before onCreate returns.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }

    override fun onDestroy() {
        PageStack.remove(this)
        super.onDestroy()
    }

    companion object {
        const val FRAGMENT = "container_fragment"
    }
}
