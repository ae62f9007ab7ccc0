package co.ixtenia.ixtenia.data.model

/**
 * Outcome of the premium purchase page; type is the event name its page reports.
 */
enum class PurchaseType(val type: String) {
    PURCHASED("purchased"),
    CANCEL("cancel")
}
