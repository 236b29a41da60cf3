/*
 * Maps web-style deep links onto the app's own scheme, choosing by the first path segment. Because
 * the path is reversed, lastOrNull picks the original first segment, while the item id always
 * comes from uri.lastPathSegment. Each branch builds a VIEW intent limited to the app's own
 * package. An empty path or any unmatched segment falls through to home.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import app.auth2.SessionManager as SessionRepository
import timber.log.Timber

class TelbeTroDeepLinkResolver(
        authenticatorManager: SessionRepository
) : DeepLinkResolver(authenticatorManager) {

    /**
     * Charter and yacht links open without login. Every other result, including unknown links that fall back
     * to home, requires login.
     */
    override fun resolve(uri: Uri): DeepLinkIntent {
        // Example: /charter/a/b reverses to [b, a, charter], so lastOrNull gives charter.
        val pathSegments = uri.pathSegments.reversed()
        when (pathSegments.lastOrNull()) {
            "charter" -> {
                // The segment count picks the target: /charter/a/b (3 segments) opens locations/b,
                // and /charter/a/b/c (4 segments) opens yachts/c. Any other count is logged as an
                // error and goes to home.
                val destinationUri = when {
                    (uri.pathSegments.size == 3) -> {
                        Uri.parse("telbetro://locations/${uri.lastPathSegment ?: ""}")
                    }
                    (uri.pathSegments.size == 4) -> {
                        Uri.parse("telbetro://yachts/${uri.lastPathSegment ?: ""}")
                    }
                    else -> {
                        Timber.e("Invalid link for charter option $uri")
                        Uri.parse("telbetro://home")
                    }
                }
                return DeepLinkIntent(Intent(Intent.ACTION_VIEW, destinationUri), false).apply {
                    // setPackage stops the intent from resolving to another app that handles the
                    // same scheme.
                    destination.setPackage("com.telbetro")
                }
            }

            // The link the yacht detail shares (share_message_text): yachts/<slug>
            "yachts" -> return DeepLinkIntent(Intent(Intent.ACTION_VIEW, Uri.parse("telbetro://yachts/${uri.lastPathSegment ?: ""}")), false).apply {
                destination.setPackage("com.telbetro")
            }
            "credits" -> {
                val destinationPath = Uri.parse("telbetro://credits")
                return DeepLinkIntent(Intent(Intent.ACTION_VIEW, destinationPath), true).apply {
                    destination.setPackage("com.telbetro")
                }
            }
            "search" -> {
                // The reversed list has the same size as the original, so /search/x opens
                // locations/x and a bare /search opens home.
                val destinationUri = if (pathSegments.size > 1) {
                    Uri.parse("telbetro://locations/${uri.lastPathSegment ?: ""}")
                } else {
                    Uri.parse("telbetro://home")
                }
                return DeepLinkIntent(Intent(Intent.ACTION_VIEW, destinationUri), true).apply {
                    destination.setPackage("com.telbetro")
                }
            }
            "purchase" -> {
                val destinationPath = Uri.parse("telbetro://purchase_detail/${uri.lastPathSegment ?: ""}")
                return DeepLinkIntent(Intent(Intent.ACTION_VIEW, destinationPath), true).apply {
                    destination.setPackage("com.telbetro")
                }
            }
        }

        // Reached when the path is empty (lastOrNull is null) or its first segment matches no case
        // above.
        val destinationPath = Uri.parse("telbetro://home")
        return DeepLinkIntent(Intent(Intent.ACTION_VIEW, destinationPath), true).apply {
            destination.setPackage("com.telbetro")
        }
    }
}
