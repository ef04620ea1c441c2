package com.gardevan.yyg.app.ext

/** 0 for a null number (the member centre's optional bean fields). */
fun Int?.toIntOrZero(): Int = this ?: 0

/** 0.0 for a null amount. */
fun Double?.toDoubleOrZero(): Double = this ?: 0.0

fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()
