package app.activity

// “New adopters: <name>” → a delimited body line split into label + person.
data class ActivityLine(val label: String, val person: String?, val separator: String) {
    val hasPerson: Boolean get() = !person.isNullOrBlank()
    /**
     * A colon is appended only when a person follows the label.
     */
    val headline: String get() = if (hasPerson) "$label:" else label
}
