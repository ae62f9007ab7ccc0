package co.ixtenia.ixtenia.data.net;

import org.json.JSONObject;

/**
 * voiceURL is a plain Java field, kept separate from the key/value map that JSONObject holds.
 */
public class AudioUploadResult extends JSONObject {
    // {"status": "ok", "time": datetime, "voiceURL": voice_url, "err_msg": ERR_DESC}
    public String voiceURL;
}
