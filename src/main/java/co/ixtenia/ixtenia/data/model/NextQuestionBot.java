/*
 * Builds a two-level message, with the text under message.text and the channel address under
 * channel.channel_url. The constructor fills both; the fields are package-private and have no
 * getters.
 */
package co.ixtenia.ixtenia.data.model;

public class NextQuestionBot {

    TextData message = null;
    ChannelData channel = null;

    class TextData {
        final String text;

        TextData(String txt) {
            this.text = txt;
        }
    }

    class ChannelData {
        final String channel_url;

        ChannelData(String channel_url) {
            this.channel_url = channel_url;
        }
    }

    public NextQuestionBot(String txt, String channel_url) {
        this.message = new TextData(txt);
        this.channel = new ChannelData(channel_url);
    }


}
