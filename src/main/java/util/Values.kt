package util

/** Whether the value is null, empty or only blanks. */
fun isBlankValue(value: String?): Boolean = value.isNullOrBlank()
