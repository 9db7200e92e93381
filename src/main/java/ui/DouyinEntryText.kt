@file:JvmName("DouyinEntryText")

package ui

import android.content.Context
import com.pelratia.watchrss.DouyinLoginActivity

/** What the Douyin entry screen starts from: the saved login cookie, or null when none is saved. */
fun loadStoredText(context: Context): String? = DouyinLoginActivity.getSavedToken(context)
