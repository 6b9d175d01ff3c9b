/*
 * The rt-bus city list answer; returl_list may be absent or null.
 */
package com.galvovia.iseasytotravel.data.net.response.rtbus

data class City(val returl_list: List<CityList>?)
