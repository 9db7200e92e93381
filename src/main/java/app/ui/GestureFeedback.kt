package app.ui

/** What a tap on a thumbnail gives back to the user (app.reader.collectThumbnail's tap). */
fun interface GestureFeedback {
    fun perform()
}
