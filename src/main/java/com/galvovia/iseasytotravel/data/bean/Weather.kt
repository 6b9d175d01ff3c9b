package com.galvovia.iseasytotravel.data.bean

/** One hour of the forecast; minTemp / maxTemp are set on the current hour from the whole day. */
data class Hour24(val fxTime: String = "", val temp: String = "", val text: String = "") {
    var minTemp: String? = null
    var maxTemp: String? = null
}

/** One day of the 15- and 30-day forecasts. */
data class Day30(val fxDate: String = "", val tempMin: String = "", val tempMax: String = "", val textDay: String = "")

/** Today's air quality. */
data class Air(val aqi: String = "", val category: String = "")

/** Today's pollutant values (μg/m³, co in mg/m³). */
data class WeatherIndex(
    val pm2p5: String = "", val pm10: String = "", val no2: String = "",
    val so2: String = "", val co: String = "", val o3: String = ""
)

/** One life index of today, such as 穿衣 or 运动. */
data class Live(val name: String = "", val category: String = "")
