/*
 * Names a callback taking any nullable value and returning nothing.
 */
package com.galvovia.iseasytotravel.module.subway

typealias Function1Callback = (Any?) -> Unit
