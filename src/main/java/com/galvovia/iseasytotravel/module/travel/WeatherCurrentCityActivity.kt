/*
 * Applies the city edits passed in the intent, then shows WeatherFragment as the whole screen.
 * Codes in the delete set leave CityCodeManager's saved list, and the inserted entry with the
 * highest order, if there is one, is selected.
 */
package com.galvovia.iseasytotravel.module.travel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.module.base.CityCodeManager

/** Saves the picked city in place of the dropped codes, makes it current and shows its weather. */
class WeatherCurrentCityActivity : AppCompatActivity() {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity keeps its restored fragment, and the edits were already applied on
        // the first create.
        if (savedInstanceState != null) return
        val dropped = intent.getSerializableExtra(Key.ptDoDeleteNames) as Set<String?>
        CityCodeManager.saveCityCodes(CityCodeManager.cityCodes.filter { it.code !in dropped })
        (intent.getSerializableExtra(Key.ptDoInsert) as List<PrepoUserLocal>).maxByOrNull { it.order }?.let {
            CityCodeManager.select(PcaCode().apply { code = it.code; name = it.address })
        }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, WeatherFragment()).commitNow()
    }
}
