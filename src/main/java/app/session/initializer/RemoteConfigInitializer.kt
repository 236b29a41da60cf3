package app.session.initializer

import android.app.Application
import android.util.Log
import com.telbetro.R
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class RemoteConfigInitializer : AppInitializer {

  override fun initialize(application: Application) {
    val config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
    val context = config.context

    // A HashMap keeps only the last value when a key repeats.
    val keys = HashMap<String, String>()
    // Collect the key/value entries of the bundled defaults XML
    try {
      val resources = context.resources
      if (resources == null) {
        Log.e("FirebaseRemoteConfig",
            "Could not find the resources of the current context while trying to set defaults from an XML.")
      } else {
        val xml = resources.getXml(R.xml.remote_config_defaults)
        var eventType = xml.eventType
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        // tag tracks the open element; key and value collect text until the closing entry tag.
        while (eventType != XmlPullParser.END_DOCUMENT) {
          when (eventType) {
            XmlPullParser.START_TAG -> tag = xml.name
            XmlPullParser.END_TAG -> {
              // An entry lacking key or value is logged and dropped; both are reset so nothing
              // carries into the next entry.
              if (xml.name == "entry") {
                if (key != null && value != null) {
                  keys[key] = value
                } else {
                  Log.w("FirebaseRemoteConfig",
                      "An entry in the defaults XML has an invalid key and/or value tag.")
                }
                key = null
                value = null
              }
              // Clearing tag on every end tag makes text between elements ignored.
              tag = null
            }
            XmlPullParser.TEXT -> if (tag != null) {
              when (tag) {
                "key" -> key = xml.text
                "value" -> value = xml.text
                else -> Log.w("FirebaseRemoteConfig",
                    "Encountered an unexpected tag while parsing the defaults XML.")
              }
            }
          }
          eventType = xml.next()
        }
      }
    } catch (ex: XmlPullParserException) {
      // A parse or IO error keeps the entries read so far and continues with them.
      Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex)
    } catch (ex: IOException) {
      Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex)
    }

    // If the map cannot become JSON, defaults are skipped but config.activate() and config.fetch() still run.
    val defaults = try {
      val builder = com.google.firebase.remoteconfig.internal.ConfigContainer.newBuilder()
      builder.builderConfigsJson = JSONObject(keys)
      builder.build()
    } catch (ex: JSONException) {
      Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex)
      com.google.android.gms.tasks.Tasks.forResult(null)
      config.activate()
      config.fetch()
      return
    }
    config.defaultConfigsCache.put(defaults).onSuccessTask(e.h.c.w.a.a)
    config.activate()
    config.fetch()
  }
}
