package app.util

import app.data.AppEx
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceDelegateTest {
    @After
    fun stopApp() = stopKoin()

    class Settings {
        var launches: Long by PreferenceDelegate(0L)
        var city: String by PreferenceDelegate("北京")
    }

    @Test
    fun aWrittenValueIsReadBackUnderThePropertyName() {
        AppEx.mContext = RuntimeEnvironment.getApplication()
        val before = Settings()
        assertEquals(0L, before.launches)
        assertEquals("北京", before.city)

        before.launches = 3L
        before.city = "合肥"

        val after = Settings()
        assertEquals(3L, after.launches)
        assertEquals("合肥", after.city)
        assertEquals(3L, AppEx.mContext.preferences.getLong("launches", 0L))
    }
}
