/*
 * Shows the signed-in user's SendBird group channels as a scrollable list, keeps the list live and
 * opens a chat screen when a row is tapped. Each onResume runs sendBirdInitFragment. That method
 * either reuses an open connection or initialises and connects the SDK, then registers a channel
 * handler, resets the adapter and starts a fresh paged channel query; onPause removes the handler
 * again. loadNextChannels appends pages to SendBirdGroupChannelAdapter as the user scrolls and
 * reports unread counts through OnDataChangeListener. UrlDownloadAsyncTask and its LRUCache fetch
 * URLs into temp files in the background and can decode them into thumbnails.
 */
package co.ixtenia.ixtenia.ui.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.Helper;
import co.ixtenia.ixtenia.data.utility.SendBirdHelper;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sendbird.android.ConnectionState;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.handler.GroupChannelHandler;
import com.sendbird.android.handler.GroupChannelsCallbackHandler;
import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.android.handler.PushTokenWithStatusHandler;
import com.sendbird.android.message.AdminMessage;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.FileMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.params.GroupChannelListQueryParams;
import com.sendbird.android.params.InitParams;
import com.sendbird.android.params.UserUpdateParams;
import com.sendbird.android.push.PushTokenRegistrationStatus;
import com.sendbird.android.user.User;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ChatFragment extends Fragment {

    /**
     * Key under which the group channel handler is registered in sendBirdInitFragment and removed
     * in onPause; both calls must use this same value.
     */
    private static final String identifier = "SendBirdGroupChannelList";
    private static String TAG = ChatFragment.class.getSimpleName();

    private ListView mListView;
    private static String mUserId;
    /**
     * Set only by newInstance; being static, a later newInstance call overwrites it for every
     * instance.
     */
    private static String mAppId;
    /**
     * Loaded from preferences only on the connect path and reused by the already-connected path,
     * so it stays null until a connect has run once in this process.
     */
    private static String mNickname;
    /**
     * Push token read from default preferences in onCreateView, or an empty string when none is
     * stored.
     */
    private String mGcmRegToken;


    /**
     * Paging query for the user's channels. It is null until sendBirdInitFragment creates one, so
     * loadNextChannels does nothing before then, and it is replaced on every re-init.
     */
    private GroupChannelListQuery mQuery;
    private SendBirdGroupChannelAdapter mAdapter;

    /**
     * Optional receiver of unread counts; every call site checks it for null first.
     */
    OnDataChangeListener mOnDataChangeListener;
    TextView chatNoMsg;
    SwipeRefreshLayout swipeContainer;
    String profilePhoto;
    /**
     * Static, so the value from the latest newInstance applies to all instances; when false,
     * opening a chat records a seeker tracking event.
     */
    static boolean isPoster =false;

    /**
     * The argument bundle stays empty; the app id and poster flag go into static fields rather
     * than into the arguments.
     */
    public static ChatFragment newInstance(String appId, boolean isPoster) {
        ChatFragment frag = new ChatFragment();
        Bundle args = new Bundle();
        frag.setArguments(args);

        mAppId = appId;
        ChatFragment.isPoster = isPoster;
        return frag;
    }

    /**
     * Packs the app id, user id and nickname under the keys appKey, uuid and nickname.
     */
    public static Bundle makeSendBirdArgs(String appId, String userId, String nickname) {
        Bundle bundle = new Bundle();
        bundle.putString("appKey", appId);
        bundle.putString("uuid", userId);
        bundle.putString("nickname", nickname);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so fields such as the adapter and the
        // query survive an activity recreate.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sendbird_fragment_messaging_channel_list, container, false);
        initUIComponents(rootView);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        mGcmRegToken = prefs.getString("SendBirdGCMToken", "");
        return rootView;
    }

    /**
     * Wires up the list, the empty-state text and pull-to-refresh, then attaches click, long-click
     * and scroll listeners. The listeners read the mAdapter field only when they fire, so they use
     * the adapter created at the end of this method.
     */
    private void initUIComponents(View v) {


        mListView = (ListView) v.findViewById(R.id.list);
        chatNoMsg = v.findViewById(R.id.chatNoMsg);


        //get reference to the view
        swipeContainer = v.findViewById(R.id.swipeContainer);
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-runs the full init, which clears the list and starts a new query from the
                // first page.
                sendBirdInitFragment();


                // The spinner stops at once; the channel page itself arrives later through the
                // asynchronous query callback.
                swipeContainer.setRefreshing(false);

            }
        });
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_red_dark);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GroupChannel channel = mAdapter.getItem(position);
                String userId = "";

                // First pass: for a channel with more than one member, it logs every member other
                // than the current user and, for non-posters, records one tracking event per such
                // member. If reading the current user throws, for example when no user is
                // connected, the click is dropped and no chat opens.
                if (channel.getMembers().size()>1) {
                    for (int i=0;i<channel.getMembers().size();i++)
                    {
                        try {
                            if(!channel.getMembers().get(i).getUserId().equalsIgnoreCase(SendbirdChat.getCurrentUser().getUserId()))
                            {
                                userId = channel.getMembers().get(i).getUserId();
                                GJLogger.showLog(TAG, "chat email Id :" + userId);
                                if(!isPoster) {
                                    UiHelper.addTracking(getActivity(), Configurations.TYPE_SEEKER, Configurations.TRACK_MODULE_CHAT, "CHAT TO:" + userId);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            return;
                        }
                    }

                }
                Intent intent = new Intent(getActivity(), SendBirdGroupChatActivity.class);
                // Second pass keeps the last member whose id differs from the current user; for a
                // one-member channel the extra stays an empty string.
                String memberEmailId  = "";
                if (channel.getMembers().size()>1) {
                    for (int i = 0; i < channel.getMembers().size(); i++) {
                        if (!channel.getMembers().get(i).getUserId().equalsIgnoreCase(SendbirdChat.getCurrentUser().getUserId())) {
                                memberEmailId = channel.getMembers().get(i).getUserId();
                        }
                    }
                }
                intent.putExtra("userEmailId",memberEmailId);
                // The chat screen finds the channel by its URL; the other member's id is passed
                // separately.
                intent.putExtra("channel_url", channel.getUrl());
                startActivity(intent);
            }
        });

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Load the next page once 80% of the list has been reached.
                if (firstVisibleItem + visibleItemCount >= (int) (totalItemCount * 0.8f)) {
                    // With 20 items the threshold is 16, so first 10 plus 6 visible triggers a
                    // load. On an empty list the threshold is 0 and every scroll event calls in,
                    // so the guards in loadNextChannels are what stop repeated requests.
                    loadNextChannels();
                }
            }
        });

        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The position captured here is the index that is removed after the hide succeeds.
                final GroupChannel channel = mAdapter.getItem(position);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.grab_common_notice))
                        .setMessage(getString(R.string.chat_hide_message))
                        .setNeutralButton(getString(R.string.chat_hide_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Hides the channel on the server for this user. The row is
                                // dropped locally only on success; an error shows its code and
                                // message in a toast.
                                channel.hide(new CompletionHandler() {
                                    @Override
                                    public void onResult(SendbirdException e) {
                                        if (e != null) {
                                            // Error.
                                            Toast.makeText(getActivity(), "" + e.getCode() + ":" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        mAdapter.remove(position);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        })
                        .setNegativeButton("Cancel", null);

                AlertDialog dialog = builder.create();
                dialog.show();
                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });
        mAdapter = new SendBirdGroupChannelAdapter(getActivity());
        mListView.setAdapter(mAdapter);

    }

    /**
     * Fetches the next page of the current query and appends it to the adapter. It returns early
     * when no query exists, when a page is already loading or when the server reported no more
     * pages, so scroll events can call it freely.
     */
    private void loadNextChannels() {
        if (mQuery == null || mQuery.isLoading()) {
            return;
        }
        if (!mQuery.getHasNext()) {
            return;
        }
        mQuery.next(new GroupChannelsCallbackHandler() {
            @Override
            public void onResult(List<GroupChannel> list, SendbirdException e) {
                // The toast is shown only while attached, because getActivity returns null once
                // the fragment is detached.
                if (e != null) {
                    // Error!
                    if (ChatFragment.this.isAdded()) {
                        Toast.makeText(getActivity(), "" + e.getCode() + ":" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                mAdapter.addAll(list);
                mAdapter.notifyDataSetChanged();
                int i = mAdapter.getCount();
                int unread = 0;
                // A non-empty page hides the empty-state text. An empty page shows the company
                // message when the stored user type equals COMPANY, and the seeker message
                // otherwise, including when no type is stored.
                if(list.size()>0) {

                    chatNoMsg.setVisibility(View.GONE);
                    chatNoMsg.setText("");
                }
                else{
                    if (ChatFragment.this.isAdded()) {
                        chatNoMsg.setVisibility(View.VISIBLE);
                        if (PreferenceUtils.getPrefString(getActivity(), Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name())) {
                            chatNoMsg.setText(getResources().getString(R.string.no_chat_at_themoment));
                        } else {
                            chatNoMsg.setText(getResources().getString(R.string.no_chat_at_themoment_seeker));
                        }
                    }
                }
                // The total covers only the channels in this page: a page with channels at 2 and 3
                // unread reports 5, and earlier pages are not added in.
                for (int j = 0; j < list.size(); j++) {
                    unread = unread + list.get(j).getUnreadMessageCount();
                }

                if (mOnDataChangeListener != null) {
                    mOnDataChangeListener.onDataChanged(unread);
                }

            }
        });
    }

    private void initSendBird() {
    }


    /**
     * Holds a single listener; a later call replaces the previous one.
     */
    public void setOnDataChangeListener(OnDataChangeListener listner) {
        mOnDataChangeListener = listner;
    }

    private void initChannelQuery() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs init on every resume because onPause removes the channel handler; this also reloads
        // the list from its first page.
        sendBirdInitFragment();
    }



    /**
     * Brings the SDK to a connected state and reloads the channel list. If the connection is
     * already OPEN it sets up the handler and the query at once. Otherwise it initialises the SDK
     * with the app id, connects with the user id stored under login_user_id, and does the same
     * setup inside the connect callback while the empty-state view shows a loading text.
     */
    private void sendBirdInitFragment() {
        if(SendbirdChat.getConnectionState()==ConnectionState.OPEN)
        {


            // Live updates: a new message moves its channel to the top of the list, and membership
            // changes redraw the rows.
            SendbirdChat.addChannelHandler(identifier, new GroupChannelHandler() {
                @Override
                public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
                    if (baseChannel instanceof GroupChannel) {
                        GroupChannel groupChannel = (GroupChannel) baseChannel;
                        mAdapter.replace(groupChannel);
                        if (mOnDataChangeListener != null) {
                            // Passes one channel's unread count, unlike loadNextChannels, which
                            // passes a page total.
                            mOnDataChangeListener.onDataChanged(groupChannel.getUnreadMessageCount());
                        }
                    }
                }


                @Override
                public void onUserJoined(GroupChannel channel, User user) {
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onUserLeft(GroupChannel channel, User user) {
                    mAdapter.notifyDataSetChanged();
                }
            });

            // Clearing before the new query keeps rows loaded by an earlier resume from appearing
            // twice.
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();

            GroupChannelListQueryParams params = new GroupChannelListQueryParams();
            // Channels with no messages yet are listed as well.
            params.setIncludeEmpty(true);

            mQuery = GroupChannel.createMyGroupChannelListQuery(params);

            loadNextChannels();

            UserUpdateParams userUpdateParams = new UserUpdateParams();
            userUpdateParams.setNickname(mNickname);
            // Sends the cached nickname and profile image URL to the user's SendBird profile; the
            // result is ignored.
            userUpdateParams.setProfileImageUrl(PreferenceUtils.getPrefString(getActivity(), UiHelper.KEY_PROFILE_CACHE, ""));

            SendbirdChat.updateCurrentUserInfo(userUpdateParams, new CompletionHandler() {
                @Override
                public void onResult(SendbirdException e) {

                }
            });
        }
        else
        {
            SendbirdChat.init(new InitParams(SendBirdHelper.appId, AppContext.getInstance(), false), new InitResultHandler() {
                @Override
                public void onMigrationStarted() {

                }

                @Override
                public void onInitFailed(SendbirdException e) {

                }

                @Override
                public void onInitSucceed() {

                }

            });
            String userId = PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_id","");
            String profilePhoto = PreferenceUtils.getPrefString(getActivity(), UiHelper.KEY_PROFILE_CACHE, "");

            mNickname = PreferenceUtils.getPrefString(AppContext.getInstance(),"NICK_NAME_CHAT","");

            // The rest of this callback runs only after a successful connect; on error it logs and
            // returns, leaving the list empty.
            SendbirdChat.connect(userId, new ConnectHandler() {
                @Override
                public void onConnected(User user, SendbirdException e) {
                    // The current user is connected to SendBird server.
                    if (e != null) {    // Error.
                        e.printStackTrace();
                        Log.d(TAG, "sendbird error");
                        return;
                    }

                    // Fetches the current Firebase token and registers it with SendBird; a failure
                    // in either step is dropped without a retry.
                    FirebaseMessaging.getInstance().getToken()
                            .addOnCompleteListener(task -> {
                                if (!task.isSuccessful()) {
                                    return;
                                }
                                String token = task.getResult();
                                SendbirdChat.registerPushToken(token, (status, ee) -> {
                                    if (ee != null) {
                                        ee.printStackTrace();
                                        return;
                                    }


                                });
                            });

                    String nickname = mNickname;

                    UserUpdateParams userUpdateParams = new UserUpdateParams();
                    userUpdateParams.setNickname(nickname);
                    // profilePhoto here is the local value read from preferences above, which
                    // shadows the field of the same name.
                    userUpdateParams.setProfileImageUrl(profilePhoto);

                    SendbirdChat.updateCurrentUserInfo(userUpdateParams, new CompletionHandler() {
                        @Override
                        public void onResult(SendbirdException e) {

                            if (e != null) {
                                // sendbird error
                                e.printStackTrace();
                                return;
                            }

                        }
                    });

                    SendbirdChat.addChannelHandler(identifier, new GroupChannelHandler() {
                        @Override
                        public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
                            if (baseChannel instanceof GroupChannel) {
                                GroupChannel groupChannel = (GroupChannel) baseChannel;
                                mAdapter.replace(groupChannel);
                                if (mOnDataChangeListener != null) {
                                    mOnDataChangeListener.onDataChanged(groupChannel.getUnreadMessageCount());
                                    // On this path the empty-state text is hidden only when a
                                    // listener is set.
                                    chatNoMsg.setVisibility(View.GONE);
                                    chatNoMsg.setText("");
                                }
                            }
                        }


                        @Override
                        public void onUserJoined(GroupChannel channel, User user) {
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onUserLeft(GroupChannel channel, User user) {
                            mAdapter.notifyDataSetChanged();
                        }
                    });

                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();

                    GroupChannelListQueryParams params = new GroupChannelListQueryParams();
                    params.setIncludeEmpty(true);

                    mQuery = GroupChannel.createMyGroupChannelListQuery(params);

                    loadNextChannels();


                    // Ensure that an OS-specific push token has been issued from the push service.
                    if (SendbirdChat.getPendingPushToken() == null) {
                        return;
                    }

                    // Push token registration.
                    SendbirdChat.registerPushToken(SendbirdChat.getPendingPushToken(), new PushTokenWithStatusHandler() {
                        @Override
                        public void onRegistered(PushTokenRegistrationStatus status, SendbirdException e) {
                        }
                    });
                }
            });
            // Shown right after the connect call is issued; loadNextChannels hides it once a
            // non-empty page arrives.
            chatNoMsg.setVisibility(View.VISIBLE);
            chatNoMsg.setText(getResources().getString(R.string.chat_loading));
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops channel events while the fragment is not in the foreground; onResume adds the
        // handler back.
        SendbirdChat.removeChannelHandler(identifier);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Formats a timestamp as a date when it is older than 24 hours (86,400,000 ms) and as a time
     * of day otherwise, using the device's locale formats. A message sent 30 hours ago gives a
     * diff of 108,000,000, above the limit, so a date is shown; one sent 2 hours ago shows a time.
     */
    private static String getDisplayTimeOrDate(Context context, long timestamp) {
        Date sentAt = new Date(timestamp);

        long diff = System.currentTimeMillis() - timestamp;
        if (diff > (1000 * 60 * 60 * 24)) {
            return DateFormat.getDateFormat(context).format(sentAt);
        }

        return DateFormat.getTimeFormat(context).format(sentAt);
    }


    /**
     * Hands the work to UrlDownloadAsyncTask.display.
     */
    private static void displayUrlImage(ImageView targetView, String url) {
        UrlDownloadAsyncTask.display(url, targetView);
    }

    /**
     * Background task that fetches a URL into a local temp file, reusing a cached file when it
     * can. A handler then turns that file into a result on the worker thread and receives the
     * result back on the UI thread. The handler's three callbacks mirror the AsyncTask stages.
     */
    private static class UrlDownloadAsyncTask extends AsyncTask<Void, Void, Object> {
        public interface UrlDownloadAsyncTaskHandler {
            public void onPreExecute();

            public Object doInBackground(File file);

            public void onPostExecute(Object result, UrlDownloadAsyncTask task);
        }

        private String url;
        /**
         * One cache shared by all tasks, mapping each URL to a temp file path. Its budget is a
         * sixteenth of the heap limit, but entries are sized by path length in characters, so 256
         * MB of max memory gives a budget of 16,777,216 characters.
         */
        private static LRUCache cache = new LRUCache((int) (Runtime.getRuntime().maxMemory() / 16));
        private final UrlDownloadAsyncTaskHandler handler;

        public UrlDownloadAsyncTask(String url, UrlDownloadAsyncTaskHandler handler) {
            this.handler = handler;
            this.url = url;
        }

        /**
         * Copies the fetched file to storedFile, creating missing parent folders, and shows toasts
         * for the start, for the finish with the absolute path, or for an error. A null file from
         * the fetch and an IOException during the copy both end in the error toast.
         */
        public static void download(String url, File storedFile, Context context) {
            new UrlDownloadAsyncTask(url, new UrlDownloadAsyncTaskHandler() {
                public void onPreExecute() {
                    Toast.makeText(context, "Start downloading", Toast.LENGTH_SHORT).show();
                }

                public Object doInBackground(File file) {

                    if (file == null) {
                        return null;
                    }

                    try {
                        File dir = storedFile.getParentFile();
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }

                        // The source is the temp or cached file produced by doInBackground, not
                        // the network.
                        InputStream in = new FileInputStream(file);
                        BufferedInputStream bis = new BufferedInputStream(in);

                        OutputStream out = new BufferedOutputStream(new FileOutputStream(storedFile));

                        // Copies in 100 KB chunks.
                        int bufferSize = 1024 * 100;
                        byte[] bytes = new byte[bufferSize];
                        int read = 0;
                        while ((read = bis.read(bytes)) != -1) {
                            out.write(bytes, 0, read);
                        }

                        bis.close();

                        out.flush();
                        out.close();

                        in.close();

                        return storedFile;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    return null;
                }

                public void onPostExecute(Object result, UrlDownloadAsyncTask task) {
                    if (result != null && result instanceof File) {
                        Toast.makeText(context, "Finish downloading: " + ((File) result).getAbsolutePath(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, "Error downloading", Toast.LENGTH_SHORT).show();
                    }
                }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        /**
         * Binds an image URL to targetView. Any task still tagged on the view is cancelled first,
         * and the new task becomes the tag. onPostExecute applies the bitmap only while the tag is
         * still this task, which keeps recycled list rows from showing an image meant for another
         * row; otherwise the placeholder is set.
         */
        public static void display(String url, ImageView targetView) {
            if (targetView.getTag() != null && targetView.getTag() instanceof UrlDownloadAsyncTask) {
                try {
                    ((UrlDownloadAsyncTask) targetView.getTag()).cancel(true);
                } catch (Exception e) {
                }
                targetView.setTag(null);
            }
            UrlDownloadAsyncTask task = new UrlDownloadAsyncTask(url, new UrlDownloadAsyncTaskHandler() {
                public void onPreExecute() {
                }

                public Object doInBackground(File file) {
                    if (file == null) {
                        return null;
                    }

                    Bitmap bitmap = null;

                    try {
                        InputStream in = new FileInputStream(file);
                        BufferedInputStream bis = new BufferedInputStream(in);
                        if (bis.markSupported()) {
                            // Marking the whole buffered length lets the stream rewind after the
                            // bounds-only decode; if reset fails, the file is reopened instead.
                            bis.mark(bis.available());
                        }

                        final BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(bis, null, options);
                        // Picks the side farther from 256 to set the scale. For 1024 wide by 512
                        // high, |512−256|=256 is less than |1024−256|=768, so width is used:
                        // 1024/256=4, log2(4)=2, sample size 4, giving 256 by 128. A 300 by 300
                        // image gives 300/256=1 and a sample size of 1.
                        Boolean scaleByHeight = Math.abs(options.outHeight - 256) >= Math.abs(options.outWidth - 256);
                        // Downsample images larger than 256x256 by a power of two.
                        if (options.outHeight * options.outWidth >= 256 * 256) {
                            int sampleSize =
                                    (int) Math.pow(2d, Math.floor(Math.log(scaleByHeight ? options.outHeight / 256 : options.outWidth / 256) / Math.log(2d)));
                            options.inSampleSize = sampleSize;
                        }
                        try {
                            bis.reset();
                        } catch (IOException ie1) {
                            InputStream input1 = new FileInputStream(file);
                            bis = new BufferedInputStream(input1);
                            input1.close();
                        }
                        // Second pass decodes the pixels with the sample size chosen above.
                        options.inJustDecodeBounds = false;
                        bitmap = BitmapFactory.decodeStream(bis, null, options);

                        bis.close();

                        in.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return bitmap;
                }

                public void onPostExecute(Object result, UrlDownloadAsyncTask task) {
                    if (result != null && result instanceof Bitmap && targetView.getTag() == task) {
                        targetView.setImageBitmap((Bitmap) result);
                    } else {
                        targetView.setImageResource(R.drawable.sendbird_img_placeholder);
                    }
                }
            });
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            targetView.setTag(task);
        }

        /**
         * Runs on the UI thread before the background work starts.
         */
        @Override
        protected void onPreExecute() {
            if (handler != null) {
                handler.onPreExecute();
            }
        }

        /**
         * Resolves the file. A cached path is used if that file still exists; otherwise a
         * non-empty URL is streamed into a new temp file, which is cached under the URL only after
         * a complete copy. On IOException the partial file is deleted and null is passed on, and
         * an empty URL also yields null. The handler then converts the file on this worker thread.
         */
        @Override
        protected Object doInBackground(Void... params) {
            InputStream in = null;
            File tempFile = null;
            Object resultObject = null;

            try {
                // Reuse a previously downloaded file if it is still on disk.
                if (cache.get(url) != null && new File(cache.get(url)).exists()) {
                    tempFile = new File(cache.get(url));
                } else if (url.length() > 0) {
                    tempFile = File.createTempFile("sendbird-download", ".tmp");

                    OutputStream out = new BufferedOutputStream(new FileOutputStream(tempFile));
                    in = new BufferedInputStream(new URL(url).openStream());

                    int read;
                    int bufferSize = 1024 * 100;
                    byte[] bytes = new byte[bufferSize];
                    while ((read = in.read(bytes, 0, bufferSize)) >= 0) {
                        out.write(bytes, 0, read);
                    }

                    in.close();
                    out.flush();
                    out.close();

                    cache.put(url, tempFile.getAbsolutePath());
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (tempFile != null) {
                    tempFile.delete();
                    tempFile = null;
                }
            }

            resultObject = tempFile;

            if (handler != null) {
                resultObject = handler.doInBackground(tempFile);
            }

            return resultObject;
        }

        /**
         * Runs on the UI thread and passes this task along, so a handler can compare it with a
         * view's tag.
         */
        @Override
        protected void onPostExecute(Object result) {
            if (handler != null) {
                handler.onPostExecute(result, this);
            }
        }

        /**
         * Size-bounded map with least-recently-used eviction; the queue holds the keys in use
         * order, with the oldest at its head.
         */
        private static class LRUCache {
            private ConcurrentHashMap<String, String> map;
            private ConcurrentLinkedQueue<String> queue;
            private final int maxSize;
            private int totalSize;

            public LRUCache(int maxSize) {
                this.maxSize = maxSize;
                queue = new ConcurrentLinkedQueue<String>();
                map = new ConcurrentHashMap<String, String>();
            }

            /**
             * A hit moves the key to the tail, marking it as the most recently used.
             */
            public String get(String key) {
                if (map.containsKey(key)) {
                    queue.remove(key);
                    queue.add(key);
                }
                return map.get(key);
            }

            /**
             * Puts or refreshes the key at the tail and adds the value's size, then evicts from
             * the head until the total is below maxSize. With maxSize 100 and 40-character paths,
             * the third put brings the total to 120, so the oldest entry is removed, leaving 80. A
             * null key or value throws NullPointerException.
             */
            public synchronized void put(String key, String value) {
                if (key == null || value == null) {
                    throw new NullPointerException();
                }

                if (map.containsKey(key)) {
                    queue.remove(key);
                }
                queue.add(key);
                map.put(key, value);

                totalSize += getSize(value);
                while (totalSize >= maxSize) {
                    String key2 = null;
                    if (!queue.isEmpty()) {
                        key2 = queue.poll();
                    }
                    if (key2 != null) {
                        String old = null;
                        old = map.remove(key2);
                        totalSize -= getSize(old);
                    }
                }
            }

            /**
             * Size is the string's length, not the byte size of the file it names.
             */
            private int getSize(String value) {
                return value.length();
            }
        }
    }

    /**
     * List adapter over GroupChannel items kept in list order. Callers must call
     * notifyDataSetChanged after clear, remove and addAll; replace notifies on its own.
     */
    public static class SendBirdGroupChannelAdapter extends BaseAdapter {

        private final Context mContext;
        private final ArrayList<GroupChannel> mItemList;
        private final LayoutInflater mInflater;

        public SendBirdGroupChannelAdapter(Context context) {
            this.mContext = context;
            this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.mItemList = new ArrayList<>();
        }

        public void clear() {
            this.mItemList.clear();
        }

        public GroupChannel remove(int position) {
            return this.mItemList.remove(position);
        }

        public void addAll(List<GroupChannel> list) {
            this.mItemList.addAll(list);
        }

        /**
         * Moves a channel to the top by removing the first item with the same URL and inserting
         * newItem at index 0. The break right after the removal ends the loop, so the list is not
         * iterated after it changes. A channel not yet in the list is simply added at the top.
         */
        public void replace(GroupChannel newItem) {
            for (GroupChannel item : mItemList) {
                if (item.getUrl().equals(newItem.getUrl())) {
                    this.mItemList.remove(item);
                    break;
                }
            }


            this.mItemList.add(0, newItem);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return this.mItemList.size();
        }

        @Override
        public GroupChannel getItem(int position) {
            return this.mItemList.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id, so ids do not stay with a channel when the list
            // reorders.
            return i;
        }

        /**
         * On first use it inflates a row and caches its child views; on every call it fills the
         * title, thumbnail, unread badge, member count and last-message preview. Any exception
         * while binding is printed, and the row is returned as far as it was filled.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                ViewHolder viewHolder = new ViewHolder();

                convertView = mInflater.inflate(R.layout.sendbird_view_group_channel, parent, false);

                viewHolder.setView("img_thumbnail", convertView.findViewById(R.id.img_thumbnail));
                viewHolder.setView("txt_topic", convertView.findViewById(R.id.txt_topic));
                viewHolder.setView("txt_member_count", convertView.findViewById(R.id.txt_member_count));
                viewHolder.setView("txt_unread_count", convertView.findViewById(R.id.txt_unread_count));
                viewHolder.setView("txt_date", convertView.findViewById(R.id.txt_date));
                viewHolder.setView("txt_desc", convertView.findViewById(R.id.txt_desc));

                convertView.setTag(viewHolder);
            }

            try {
                GroupChannel item = getItem(position);
                ViewHolder holder = (ViewHolder) convertView.getTag();

                String chatTitle = Helper.getChatroomTitle(item, true);
                // When the helper's title equals Interview, ignoring case, the channel name is
                // shown instead, with Group Channel renamed to Interview, and a fixed drawable
                // replaces the cover image.
                if (chatTitle.equalsIgnoreCase("Interview")) {
                    String title = item.getName();
                    if (title.equalsIgnoreCase("Group Channel")) {
                        title = "Interview";
                    }

                    chatTitle = title;
                    holder.getView("img_thumbnail", ImageView.class).setBackground(null);
                    holder.getView("img_thumbnail", ImageView.class).setImageDrawable(null);
                    holder.getView("img_thumbnail", ImageView.class).setBackgroundResource(R.drawable.chatbot_rounded);

                } else {
                    // Clearing the image first keeps a recycled row from showing the previous
                    // channel's picture while the new one loads.
                    holder.getView("img_thumbnail", ImageView.class).setImageDrawable(null);
                    holder.getView("img_thumbnail", ImageView.class).setBackground(null);
                    Helper.displayUrlImage(holder.getView("img_thumbnail", ImageView.class), Helper.getDisplayCoverImageUrl(item.getMembers()));

                }


                holder.getView("txt_topic", TextView.class).setText(chatTitle);

                if (item.getUnreadMessageCount() > 0) {
                    holder.getView("txt_unread_count", TextView.class).setVisibility(View.VISIBLE);
                    holder.getView("txt_unread_count", TextView.class).setText("" + item.getUnreadMessageCount());
                } else {
                    // INVISIBLE rather than GONE keeps the badge's space in the layout.
                    holder.getView("txt_unread_count", TextView.class).setVisibility(View.INVISIBLE);
                }

                holder.getView("txt_member_count", TextView.class).setText("" + item.getMemberCount());

                BaseMessage lastMessage = item.getLastMessage();
                // With no last message the date and preview are cleared, so recycled rows do not
                // keep old text.
                if (lastMessage == null) {
                    holder.getView("txt_date", TextView.class).setText("");
                    holder.getView("txt_desc", TextView.class).setText("");

                } else if (lastMessage instanceof UserMessage) {
                    holder.getView("txt_date", TextView.class).setText(Helper.getDisplayTimeOrDate(mContext, lastMessage.getCreatedAt()));
                    // A message containing the invite keyword is shown with that keyword replaced
                    // by the localized interview text and is rendered as HTML.
                    if(((UserMessage) lastMessage).getMessage().contains(Configurations.CHAT_INVITE_INTERVIEW_KEYWORD))
                    {
                        String finalText = ((UserMessage) lastMessage).getMessage();
                        finalText = finalText.replace(Configurations.CHAT_INVITE_INTERVIEW_KEYWORD,mContext.getResources().getString(R.string.interview_schedule));
                        holder.getView("txt_desc", TextView.class).setText(Html.fromHtml(finalText));
                    }
                    else {
                        String text = ((UserMessage) lastMessage).getMessage();
                        // A message containing the audio keyword is previewed as Audio file
                        // instead of its raw text.
                        if (text.contains(SendBirdGroupChatActivity.KEYWORD_AUDIO)) {
                            holder.getView("txt_desc", TextView.class).setText("Audio file");
                        } else {
                            holder.getView("txt_desc", TextView.class).setText(((UserMessage) lastMessage).getMessage());
                        }
                    }
                } else if (lastMessage instanceof AdminMessage) {
                    holder.getView("txt_date", TextView.class).setText(Helper.getDisplayTimeOrDate(mContext, lastMessage.getCreatedAt()));
                    holder.getView("txt_desc", TextView.class).setText(((AdminMessage) lastMessage).getMessage());
                } else if (lastMessage instanceof FileMessage) {
                    holder.getView("txt_date", TextView.class).setText(Helper.getDisplayTimeOrDate(mContext, lastMessage.getCreatedAt()));
                    holder.getView("txt_desc", TextView.class).setText(mContext.getString(R.string.sent_a_file));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return convertView;
        }

        /**
         * Stores row views by string key; the typed getter casts with Class.cast, which throws
         * ClassCastException when the type does not match.
         */
        private static class ViewHolder {
            private Hashtable<String, View> holder;

            public ViewHolder() {
                holder = new Hashtable<>();
            }

            public void setView(String viewKey, View view) {
                holder.put(viewKey, view);
            }

            public View getView(String viewKey) {
                return holder.get(viewKey);
            }

            public <T> T getView(String viewKey, Class<T> cls) {
                return cls.cast(getView(viewKey));
            }

        }
    }

    private enum State {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }

    /**
     * Receives unread counts: a page total from loadNextChannels, or a single channel's count when
     * a message arrives.
     */
    public interface OnDataChangeListener {
        public void onDataChanged(int unreadCount);
    }
}
