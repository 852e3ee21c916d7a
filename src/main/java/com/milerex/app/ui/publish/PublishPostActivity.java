/*
 * Drives the screen for composing a titled post with text and photos, either resumed from a saved
 * draft or started fresh for a publisher or for the circle. Creation runs in a fixed order:
 * parceAndFetchData picks the FeedDraft and the page state, setupViews binds the views, and
 * adaptViews fills them from the draft and builds the photo adapter. The draft is the shared
 * state. updateDraft copies the title, text and adapter items into it before any publish, save,
 * back-press check or auto-save, and DraftCacheHelper stores or deletes it by id. The page state
 * chosen at start decides whether publish posts at once, posts as a circle item, or first opens
 * the config page, whose OK result finishes this screen.
 */
package com.milerex.app.ui.publish;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.app.ui.base.ToolbarActivity;
import com.milerex.app.ui.draft.DraftCacheHelper;
import com.milerex.app.ui.photo.multipick.PhotoPickUtil;
import com.milerex.app.ui.photo.sticker.PhotoStickerUtil;
import com.milerex.model.FeedDraft;
import com.milerex.model.PhotoUploadInfo;
import com.milerex.model.PostItem;
import com.milerex.model.Publisher;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKIntentFactory;
import com.milerex.widget.emoji.EmojiEditText;
import com.milerex.widget.emoji.EmojiNavbar;

/**
 * Builds on ToolbarActivity, from which getToolbar, statisticsService and configService are used,
 * and overrides its getLayoutResource and onActivityCreate hooks.
 */
public class PublishPostActivity extends ToolbarActivity {
    /**
     * Page name attached to the view and publish-click statistics events sent from this screen;
     * the edit-photo popup and the item's sticker button log under their own page names.
     */
    private static final String CUR_PAGE = "publish_post";

    /**
     * Request code for the post-item editor opened by showEditActivity; its OK result carries the
     * edited item under the postitem key.
     */
    private static final int EDITPHOTO_REQUESTCODE = 11;

    /**
     * Request code for the config page opened from the first publish step; an OK result finishes
     * this screen.
     */
    private static final int CONFIG_REQUESTCODE = 13;

    /**
     * Id of the only menu item added here; onOptionsItemSelected routes it to handlePublishAction.
     */
    private static final int MENU_PUBLISH = 1;

    /**
     * Choices for the photo popup when the sticker editor is enabled; the click handler maps index
     * 0 to sticker, 1 to description and 2 to delete, so this order must match it.
     */
    private static final String[] EDIT_STICKER_ITEMS = {"添加贴纸", "添加描述", "删除图片"};

    /**
     * Choices without stickers: index 0 is description and 1 is delete, so the indices are shifted
     * by one against EDIT_STICKER_ITEMS.
     */
    private static final String[] EDIT_ITEMS = {"添加描述", "删除图片"};

    private EditText mBlogTitle;

    private EmojiEditText mBlogContent;

    /**
     * Draft being edited; parceAndFetchData assigns it on every path, and updateDraft refreshes it
     * from the views before it is posted, saved or checked.
     */
    private FeedDraft mDraft;

    /**
     * Wraps the activity's root view; back press leaves its fullscreen mode first, and the emoji
     * navbar is handed the same controller.
     */
    private FullscreenController mController;

    private PublishPostAdapter mAdapter;

    private RecyclerView mRecyclerView;

    private TextView mTipView;

    /**
     * Toolbar view shown after an auto-save writes the draft and hidden again through the
     * handler's hideSubtitle callback.
     */
    private View mSubTitleView;

    /**
     * Publish flow picked at start; it stays STATE_UNKNOWN only until parceAndFetchData, which
     * sets the circle, first-step or final-step state on every path.
     */
    private int mPageState = Publisher.STATE_UNKNOWN;

    private EmojiNavbar mEmojiNavbar;

    /**
     * Mirrors the navbar checkbox into the draft's sync-circle flag so the flag is saved and
     * posted with the draft.
     */
    EmojiNavbar.EventListener mEmojiListener = new EmojiNavbar.EventListener() {
        @Override
        public void onCheckboxChecked(boolean afterChecked) {
            if (mDraft != null) {
                mDraft.setSyncCircle(afterChecked);
            }
        }
    };

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        parceAndFetchData();
        setupViews();
        adaptViews();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_publish_post;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean created = false;
        if (mDraft != null) {
            String actionTitle = PublishUtils.getActionTitle(mDraft.getPublisher(), Publisher.PAGE_BLOG_PUBLISH);
            if (actionTitle == null) {
                actionTitle = "发布";
            }
            MenuItem item = menu.add(0, MENU_PUBLISH, 0, actionTitle);
            item.setShowAsAction(1);
            created = super.onCreateOptionsMenu(menu);
        }
        return created;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        if (item.getItemId() == MENU_PUBLISH) {
            handlePublishAction();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        if (mController.isInFullscreen()) {
            mController.exitFullscreenMode();
        } else {
            updateDraft();
            if (!FeedDraftUtils.checkDraftClean(mDraft)) {
                showDraftDialog();
            } else {
                if (mDraft != null) {
                    DraftCacheHelper.instance().deleteDraftFeed(mDraft.getId());
                }
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PhotoPickUtil.REQUEST_CODE && resultCode != RESULT_OK) {
            if (PublishUtils.needGotoPhotoPage(mDraft)) {
                finish();
            }
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case EDITPHOTO_REQUESTCODE: {
                    PostItem item = data.getParcelableExtra("postitem");
                    mAdapter.updatePostItem(item);
                    break;
                }
                case CONFIG_REQUESTCODE: {
                    finish();
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDraftAutoSaveHandler.start();
        if (mDraft != null) {
            statisticsService().event(
                    new StatisticsEvent.Builder()
                            .page(CUR_PAGE)
                            .eventType("view")
                            .more(mDraft.getPublisher() == null ? "" : String.valueOf(mDraft.getPublisher().getId()))
                            .build());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with start in onResume; autoSave returns early once the handler reports it is no
        // longer started.
        mDraftAutoSaveHandler.stop();
    }

    /**
     * Logs the click with the publisher id, or circle when there is none, refreshes the draft,
     * then branches on mPageState. Circle and final-step drafts are posted through
     * PostDraftService straight away. A first-step draft with a publisher is checked by
     * PostGroupBlogItem and, if the check passes, handed to the config page; nothing is posted
     * here in that case. Unknown and fetch states do nothing.
     */
    private void handlePublishAction() {
        if (mDraft != null) {
            statisticsService().event(
                    new StatisticsEvent.Builder()
                            .page(CUR_PAGE)
                            .eventType("click")
                            .name("publish")
                            .more(mDraft.getPublisher() == null ? "circle"
                                    : String.valueOf(mDraft.getPublisher().getId()))
                            .build());
            updateDraft();
            switch (mPageState) {
                case Publisher.STATE_CIRCLE_PUBLISH: {
                    PostCircleBlogItem item = new PostCircleBlogItem(mDraft);
                    PostDraftService.post(this, item);
                    break;
                }
                case Publisher.STATE_PUBLISH_FIRST_STEP:
                case Publisher.STATE_PUBLISH_FINAL_STEP: {
                    // A step state whose draft has no publisher posts nothing.
                    if (mDraft.getPublisher() != null) {
                        PostGroupBlogItem item = new PostGroupBlogItem(mDraft);
                        if (mPageState == Publisher.STATE_PUBLISH_FINAL_STEP) {
                            PostDraftService.post(this, item);
                        } else {
                            // Publishers with config type 2 go through the config page before posting
                            if (item.checkParamsPassed(this)) {
                                Intent i = LKIntentFactory.genetatorLKIntent(
                                        Uri.parse("renrirex://publishconfig"));
                                // The kind is set just before the draft goes into the intent, so
                                // the config page receives it marked as a group blog.
                                mDraft.setKind(FeedDraft.GROUP_BLOG_TYPE);
                                i.putExtra("draft", mDraft);
                                // Started for result so the CONFIG_REQUESTCODE branch in
                                // onActivityResult can finish this screen on OK.
                                startActivityForResult(i, CONFIG_REQUESTCODE);
                            }
                        }
                    }
                    break;
                }
                case Publisher.STATE_UNKNOWN:
                case Publisher.STATE_PUBLISH_FETCH:
                default: {
                    break;
                }
            }
        }
    }

    private void setupViews() {
        // The subtitle lives in the toolbar rather than the content layout, so it is looked up
        // through getToolbar.
        mSubTitleView = getToolbar().findViewById(R.id.sub_title);
        mTipView = (TextView) findViewById(R.id.tip);
        mBlogTitle = (EditText) findViewById(R.id.blogtitle);
        mBlogTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the title hides the emoji panel, which is bound only to the content
                // editor; returning false lets the EditText still handle the touch for focus and
                // cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mEmojiNavbar.setVisibility(View.GONE);
                }
                return false;
            }
        });
        mBlogContent = (EmojiEditText) findViewById(R.id.blogcontent);
        mEmojiNavbar = (EmojiNavbar) findViewById(R.id.navbar);
        mEmojiNavbar.setEmojiEditText(mBlogContent);
        mEmojiNavbar.setVisibility(View.GONE);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The first child of the content frame is the inflated layout root, so fullscreen mode
        // acts on the whole page.
        mController = new PublishFullscreenController(
                ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mEmojiNavbar.setEventListener(mEmojiListener);
        mEmojiNavbar.setFullscreenController(mController);
    }

    /**
     * Two entry paths. With fromDraft set and a draft extra, that draft is reused and its state
     * follows its publisher: TYPE_CONFIG_FINAL gives the first step, any other config type the
     * final step, and no publisher the circle state. Otherwise a new draft is built from the
     * publisher extra with circle sync on; if that publisher is missing or gotoConfigPageIfNeed
     * redirected, a publisher-less circle draft is built instead.
     */
    private void parceAndFetchData() {
        FeedDraft draft = getIntent().getParcelableExtra("draft");
        boolean isFromDraft = getIntent().getBooleanExtra("fromDraft", false);
        if (isFromDraft && draft != null) {
            mDraft = draft;
            if (draft.getPublisher() != null) {
                if (draft.getPublisher().getConfigType() == Publisher.TYPE_CONFIG_FINAL) {
                    mPageState = Publisher.STATE_PUBLISH_FIRST_STEP;
                } else {
                    mPageState = Publisher.STATE_PUBLISH_FINAL_STEP;
                }
            } else {
                mPageState = Publisher.STATE_CIRCLE_PUBLISH;
            }
        } else {
            Publisher publisher = getIntent().getParcelableExtra("publisher");
            // gotoConfigPageIfNeed is reached only for a non-null publisher; when it returns true
            // this activity is already finishing.
            if (publisher != null && !gotoConfigPageIfNeed(publisher)) {
                if (publisher.getConfigType() == Publisher.TYPE_CONFIG_FINAL) {
                    mPageState = Publisher.STATE_PUBLISH_FIRST_STEP;
                } else {
                    mPageState = Publisher.STATE_PUBLISH_FINAL_STEP;
                }
                mDraft = obtainDraft(publisher);
                mDraft.setSyncCircle(true);
            } else {
                mDraft = obtainDraft(null);
                mPageState = Publisher.STATE_CIRCLE_PUBLISH;
            }
        }
    }

    /**
     * Builds an empty draft for the given publisher, which is null for circle drafts; its id is
     * what saveDraft and both delete calls use to address the cache entry.
     */
    private FeedDraft obtainDraft(Publisher publisher) {
        FeedDraft draft = new FeedDraft();
        // The id is one past DraftCacheHelper's getMaxDraftId(). If that returns 5, the new draft
        // gets id 6.
        draft.setId(DraftCacheHelper.instance().getMaxDraftId() + 1);
        draft.setPublisher(publisher);
        return draft;
    }

    /**
     * Returns true, after starting the config page with the publisher and finishing this screen,
     * only when the config type is TYPE_CONFIG_FIRST and the attribute check has not passed;
     * returns false for a null publisher and every other case.
     */
    private boolean gotoConfigPageIfNeed(Publisher publisher) {
        boolean gotoConfig = true;
        if (publisher != null && publisher.getConfigType() == Publisher.TYPE_CONFIG_FIRST
                && !publisher.getAttrCheckPassed()) {
            Intent i = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://publishconfig"));
            i.putExtra("publisher", publisher);
            startActivity(i);
            finish();
        } else {
            gotoConfig = false;
        }
        return gotoConfig;
    }

    /**
     * Fills the views from the draft: nav title with a fixed fallback, saved title and text, then
     * hints. Topic hints are set first and publisher hints later, so a publisher's hints win when
     * both exist. It then builds the photo adapter, loads the draft's items, shows the step tip,
     * sets the sync checkbox from the draft and, when needGotoPhotoPage holds, opens the picker at
     * once with a limit of 9.
     */
    private void adaptViews() {
        if (mDraft != null) {
            String title = PublishUtils.getNavTitle(mDraft.getPublisher(), Publisher.PAGE_BLOG_PUBLISH);
            if (title == null) {
                title = "发布图文";
            }
            setTitle(title);
            if (!TextUtils.isEmpty(mDraft.getTitle())) {
                mBlogTitle.setText(mDraft.getTitle());
            }
            if (!TextUtils.isEmpty(mDraft.getBlogText())) {
                mBlogContent.setEmojiText(mDraft.getBlogText());
            }
            if (mDraft.getTopic() != null) {
                mBlogTitle.setHint(mDraft.getTopic().getTitleTip());
                mBlogContent.setHint(mDraft.getTopic().getTextTip());
            }
            mRecyclerView.addItemDecoration(new PublishDecoration());
            mAdapter = new PublishPostAdapter(mRecyclerView, new PublishPostAdapter.Callback() {
                @Override
                public void editPostItem(final PostItem item) {
                    // The sticker option is offered only when a config is loaded and enables the
                    // sticker editor; otherwise the shorter list is used, with indices shifted by
                    // one.
                    if (configService().config() != null && configService().config().isStickerEditor()) {
                        new AlertDialog.Builder(PublishPostActivity.this)
                                .setTitle("编辑图片")
                                .setItems(EDIT_STICKER_ITEMS, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case 0: {
                                                statisticsService().event(
                                                        new StatisticsEvent.Builder()
                                                                .page("editpopup")
                                                                .eventType("click")
                                                                .name("sticker")
                                                                .build());
                                                showStickerActivity(item);
                                                break;
                                            }
                                            case 1: {
                                                statisticsService().event(
                                                        new StatisticsEvent.Builder()
                                                                .page("editpopup")
                                                                .eventType("click")
                                                                .name("edittext")
                                                                .build());
                                                showEditActivity(item);
                                                break;
                                            }
                                            case 2: {
                                                statisticsService().event(
                                                        new StatisticsEvent.Builder()
                                                                .page("editpopup")
                                                                .eventType("click")
                                                                .name("deletephoto")
                                                                .build());
                                                // Removal changes only the adapter; the draft picks
                                                // it up on the next updateDraft.
                                                mAdapter.removePostItem(item);
                                                break;
                                            }
                                            default: {
                                                break;
                                            }
                                        }
                                    }
                                })
                                .show();
                    } else {
                        new AlertDialog.Builder(PublishPostActivity.this)
                                .setTitle("编辑图片")
                                .setItems(EDIT_ITEMS, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case 0: {
                                                statisticsService().event(
                                                        new StatisticsEvent
                                                                .Builder()
                                                                .page("editpopup")
                                                                .eventType("click")
                                                                .name("edittext")
                                                                .build());
                                                showEditActivity(item);
                                                break;
                                            }
                                            case 1: {
                                                statisticsService().event(
                                                        new StatisticsEvent.Builder()
                                                                .page("editpopup")
                                                                .eventType("click")
                                                                .name("deletephoto")
                                                                .build());
                                                mAdapter.removePostItem(item);
                                                break;
                                            }
                                            default: {
                                                break;
                                            }
                                        }
                                    }
                                })
                                .show();
                    }
                }

                @Override
                public void editStickerItem(PostItem item) {
                    statisticsService().event(
                            new StatisticsEvent.Builder()
                                    .page("editphoto")
                                    .eventType("click")
                                    .name("sticker")
                                    .build());
                    showStickerActivity(item);
                }

                @Override
                public void pickPhotos(int maxNum) {
                    getPhotos(maxNum);
                }
            });
            mRecyclerView.setLayoutManager(mAdapter.getLayoutManager(this));
            mRecyclerView.setAdapter(mAdapter);
            // Photos already stored in the draft are restored before any new picks are appended.
            mAdapter.appendPostitems(FeedDraftUtils.getPostItemList(mDraft));
            if (mDraft.getPublisher() != null) {
                String tip = PublishUtils.getStepTip(mDraft.getPublisher(), Publisher.PAGE_BLOG_PUBLISH);
                if (tip != null) {
                    mTipView.setText(tip);
                    mTipView.setVisibility(View.VISIBLE);
                }
                mBlogTitle.setHint(mDraft.getPublisher().getTitleTip());
                mBlogContent.setHint(mDraft.getPublisher().getTextTip());
                mAdapter.setImageTip(mDraft.getPublisher().getImageTip());
            }
            // The sync checkbox shows the draft's flag, but with the checkbox disabled it cannot
            // be changed on this screen.
            mEmojiNavbar.setEnableCheckbox(false);
            mEmojiNavbar.setCheckboxState(mDraft.isSyncCircle());
            if (PublishUtils.needGotoPhotoPage(mDraft)) {
                getPhotos(9);
            }
        }
    }

    /**
     * Two exits, both with RESULT_OK: save writes the refreshed draft to the cache after a toast,
     * delete removes the cache entry by id. Dismissing the dialog any other way leaves the user on
     * the page.
     */
    private void showDraftDialog() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
        builder.setMessage("退出前需要保存到草稿箱吗？");
        builder.setPositiveButton("保存到草稿箱", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String msg = "已保存至草稿箱，在“我的”页面查看";
                Toast.makeText(PublishPostActivity.this, msg, Toast.LENGTH_LONG).show();
                saveDraft();
                setResult(RESULT_OK);
                finish();
            }
        });
        builder.setNegativeButton("删除草稿", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mDraft != null) {
                    DraftCacheHelper.instance().deleteDraftFeed(mDraft.getId());
                }
                setResult(RESULT_OK);
                finish();
            }
        });
        builder.show();
    }

    /**
     * Both picker callbacks append to the adapter: a camera capture adds one uri, and a gallery
     * pick maps each PhotoUploadInfo to its uri in the same order, so three picks append three
     * uris. The picker title is the publisher's nav title for the photo page.
     */
    private void getPhotos(int maxNum) {
        PhotoPickUtil.pickPhoto(this, maxNum, new PhotoPickUtil.OnPhotoCaptureListener() {
                    @Override
                    public void onPhotoCaptureUrl(Uri uri) {
                        mAdapter.appendUris(uri);
                    }
                }, new PhotoPickUtil.OnPhotoGallerySelectListener() {
                    @Override
                    public void onPhotoUrls(PhotoUploadInfo[] infos) {
                        Uri[] uris = new Uri[infos.length];
                        for (int i = 0; i < infos.length; i++) {
                            uris[i] = infos[i].getUri();
                        }
                        mAdapter.appendUris(uris);
                    }
                }, PublishUtils.getNavTitle(mDraft.getPublisher(), Publisher.PAGE_BLOG_PHOTO)
        );

    }

    /**
     * Copies title, text and, once adaptViews has built the adapter, its post items into the
     * draft. Every publish, save, back-press check and auto-save calls this first so the draft
     * matches the screen.
     */
    private void updateDraft() {
        if (mDraft != null) {
            mDraft.setTitle(mBlogTitle.getText().toString());
            mDraft.setBlogText(mBlogContent.getText().toString());
            if (mAdapter != null) {
                FeedDraftUtils.updateFeedDraft(mDraft, mAdapter.getPostItems());
            }
        }
    }

    /**
     * The refresh runs again even when the caller has just done it, so saving always stores what
     * the views currently hold.
     */
    private void saveDraft() {
        updateDraft();
        if (mDraft != null) {
            DraftCacheHelper.instance().addDraft(mDraft);
        }
    }

    /**
     * Opens the editor through an implicit view intent on the app's scheme; the item goes out and
     * comes back under the same postitem key.
     */
    private void showEditActivity(final PostItem item) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://editpostitem"));
        i.putExtra("postitem", item);
        startActivityForResult(i, EDITPHOTO_REQUESTCODE);
    }

    /**
     * The change callback is moved onto the main thread with runOnUiThread before touching the
     * item and adapter; if already on that thread, runOnUiThread runs the task at once. The item's
     * uri is changed in place, then the adapter redraws it.
     */
    private void showStickerActivity(final PostItem item) {
        PhotoStickerUtil.showStickerView(this, item.getUri(), new EditPostItemActivity.onPhotoChangeListener() {
            @Override
            public void changePhoto(final Uri uri) {
                PublishPostActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        item.setUri(uri);
                        mAdapter.updatePostItem(item);
                    }
                });
            }
        });
    }

    /**
     * Created with the instance, before onActivityCreate, so onResume can start it. Each autoSave
     * round saves only a dirty draft, then shows the subtitle, and calls nextCircle to schedule
     * the next round; the early return when the handler is stopped skips nextCircle and so ends
     * the cycle.
     */
    private DraftAutoSaveHandler mDraftAutoSaveHandler = new DraftAutoSaveHandler(new DraftAutoSaveHandler.Callback() {
        @Override
        public void autoSave() {
            if (mDraftAutoSaveHandler == null || !mDraftAutoSaveHandler.isStarted()) {
                return;
            }
            updateDraft();
            if (mDraft != null && !FeedDraftUtils.checkDraftClean(mDraft)) {
                saveDraft();
                mSubTitleView.setVisibility(View.VISIBLE);
            }
            mDraftAutoSaveHandler.nextCircle();
        }

        @Override
        public void hideSubtitle() {
            // Called by the handler to hide the saved indicator that autoSave made visible.
            mSubTitleView.setVisibility(View.GONE);
        }
    });
}
