/*
 * Shows one question's thread. getItemViewType maps each row's uid to a view type, and
 * onBindViewHolder sends each holder to its own bind method. The header row is filled from
 * question(), not from the list, so a subclass can show a question held by another screen. Speech
 * goes through speech(), which records the row and returns the shared engine. Every reading starts
 * with stopAll, which clears the speaking flags on the question and on every list item. Likes,
 * ratings and deletions send a request through SetRequest and change local data only in OnSuccess;
 * errors show a toast.
 */
package com.soldedor.midasprincipal.forum.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.reference.YoutubeActivity;
import com.soldedor.midasprincipal.forum.ForumObject;
import com.soldedor.midasprincipal.messenger.imageview.ImageViewActivity;
import com.soldedor.midasprincipal.profile.teacher.TeacherProfileActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.videoplayer.VideoPlayerActivity;

import java.util.List;

/**
 * Rows of a question's thread: the "hdetail" header shows the question itself (question()), then
 * the answers, "me" for teachers' answers and "u" for students', and the "bdetail" row leaves room
 * under the last answer for the answer box.
 */
public class ForumDetailAdapter extends BaseAdapter<ForumDetailObject> {

    /**
     * View type codes. getItemViewType returns them, and onCreateViewHolder switches on them to
     * choose a layout.
     */
    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_TEACHER = 1;
    private final int VIEW_TYPE_STUDENT = 2;
    private final int VIEW_TYPE_BOTTOM = 3;
    private final int VIEW_TYPE_LOADING = 4;

    /**
     * Host activity. It is used to start screens, show dialogs and toasts, send requests and read
     * preferences.
     */
    Activity a;

    public ForumDetailAdapter(Activity activity, List<ForumDetailObject> mItemList) {
        this.a = activity;
        this.mItemList = mItemList;
    }

    /**
     * The question the thread belongs to.
     */
    protected ForumObject question() {
        return ForumDetailActivity.current;
    }

    /**
     * The screen's speech engine; speech stops when row cp leaves the screen.
     */
    protected TextToSpeech speech(int position) {
        // cp is set each time a reading starts, to the row being read. For example, 0 when the
        // header is read aloud.
        ForumDetailActivity.cp = position;
        return ForumDetailActivity.t1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any uid other than the four listed values, "load" for example, falls to the default and
        // gets the loading spinner row.
        switch (Checker.NullChecker(mItemList.get(position).getUid())) {
            case "hdetail":
                return VIEW_TYPE_HEADER;
            case "me":
                return VIEW_TYPE_TEACHER;
            case "u":
                return VIEW_TYPE_STUDENT;
            case "bdetail":
                return VIEW_TYPE_BOTTOM;
            default:
                return VIEW_TYPE_LOADING;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new ForumDetilaView(inflater.inflate(R.layout.row_forum_question, parent, false));
            case VIEW_TYPE_TEACHER:
                return new ForumTeacherView(inflater.inflate(R.layout.row_forum_teacher, parent, false));
            case VIEW_TYPE_STUDENT:
                return new ForumStudentView(inflater.inflate(R.layout.row_forum_student, parent, false));
            case VIEW_TYPE_BOTTOM:
                // The bottom row is an empty view 80 dp tall, built in code. An anonymous subclass
                // is needed because RecyclerView.ViewHolder is abstract.
                View space = new View(parent.getContext());
                space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        Checker.dpToPx(parent.getContext(), 80)));
                return new RecyclerView.ViewHolder(space) {
                };
            default:
                return new LoadingHolder(inflater.inflate(R.layout.layout_loading_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are dispatched by class. The bottom spacer matches none of these branches, so
        // binding leaves it empty.
        if (holder instanceof ForumDetilaView) {
            bindQuestion((ForumDetilaView) holder, position);
        } else if (holder instanceof ForumTeacherView) {
            bindTeacher((ForumTeacherView) holder, position);
        } else if (holder instanceof ForumStudentView) {
            bindStudent((ForumStudentView) holder, position);
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    private void bindQuestion(final ForumDetilaView holder, final int position) {
        final ForumObject q = question();
        // With no question set, the header keeps whatever it already shows and gets no listeners.
        if (q == null) {
            return;
        }
        final String text = Checker.NullChecker(q.getQuestiontext());
        holder.setUserImage(q.getStudentimage());
        holder.setName(q.getStudentname());
        holder.setSchool(q.getOrgname());
        holder.setGrade(q.getClassname());
        holder.setMsg(text);
        holder.setType(q.getMediatype(), text);
        if (Checker.NullChecker(q.getMediatype()).toLowerCase().equals("image")) {
            holder.setImage(q.getQuestionimage());
        }
        holder.setLikeText("" + q.getLikescount());
        holder.setCommentText("" + q.getComments());
        holder.setViewText("" + q.getViews());
        holder.setDate(q.getDataposteddatetime());
        holder.showdate();
        // The star bar shows the average rating, and the people count shows how many ratings there
        // are.
        holder.setStar(q.getAveragerating());
        holder.setPeople(q.getTotalrating());
        holder.setTimes(q.getTimer());
        holder.updateTimeRemaining(System.currentTimeMillis());
        // If the user has already rated the question, the star is coloured and the rate button is
        // hidden.
        if (rated(q.getRating())) {
            holder.colorStar();
            holder.hideRate();
        }
        // getSpeaking returns a Boolean that may be null. A null value counts as not speaking.
        if (q.getSpeaking() != null && q.getSpeaking())
            holder.setpause();
        else
            holder.setspeaker();

        holder.speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read before stopAll, because stopAll clears it. A tap during reading
                // gives on = false and only stops. The header is redrawn in both cases so its icon
                // updates.
                boolean on = q.getSpeaking() == null || !q.getSpeaking();
                stopAll();
                // The flag is set only when say succeeds. If the engine throws, the speaker icon
                // stays.
                if (on && say(text, position)) {
                    q.setSpeaking(true);
                }
                notifyItemChanged(position);
            }
        });
        holder.msg_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a.startActivity(new Intent(a, ImageViewActivity.class).putExtra("image", q.getQuestionimage()));
            }
        });
        holder.ratethis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate(q, position);
            }
        });
    }

    /**
     * The rating is trimmed first. Empty, "null" and "0" all mean not rated, so " 0 " is not rated
     * and "4" is.
     */
    private boolean rated(String rating) {
        String r = Checker.NullChecker(rating).trim();
        return !r.isEmpty() && !r.equals("null") && !r.equals("0");
    }

    /**
     * Asks for one to five stars for the answers given to the question, and sends them.
     */
    private void rate(final ForumObject q, final int position) {
        // The bar is built in code with five stars and whole-star steps, so getRating returns 0
        // through 5 in steps of 1.
        final RatingBar bar = new RatingBar(a);
        bar.setNumStars(5);
        bar.setStepSize(1);
        new AlertDialog.Builder(a)
                .setTitle("Rate the answers")
                .setView(bar)
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The rating is cast to int before it is sent, so 3.0 becomes "3". A
                        // rating below 1 means no star was picked, and the dialog closes without
                        // sending a request.
                        final String stars = String.valueOf((int) bar.getRating());
                        if (bar.getRating() < 1) {
                            return;
                        }
                        new SetRequest().get(a).pdialog().set(AppController.getService1(a)
                                .rateAnswer(q.getQuestionsofstudentsid(), stars))
                                .start(new OnResponse() {
                                    @Override
                                    public void OnSuccess(JsonObject object) {
                                        // Storing the stars makes rated() true on the next bind,
                                        // which colours the star and hides the rate button.
                                        q.setRating(stars);
                                        notifyItemChanged(position);
                                    }

                                    @Override
                                    public void OnError(String message, String type, int code) {
                                        Toast.makeText(a, message, Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void bindTeacher(final ForumTeacherView holder, final int position) {
        final ForumDetailObject item = mItemList.get(position);
        final String text = Checker.NullChecker(item.getAnswertext());
        // The media type is lower-cased once here. It decides what the row shows: the answer image
        // for "image", the thumbnail for "video", and the topic names for "eclass".
        final String type = Checker.NullChecker(item.getMediatype()).toLowerCase();
        holder.setUserImage(item.getUserimage());
        holder.setName(item.getUsername());
        holder.setGrade(item.getClassname());
        holder.setDate(item.getDataposteddatetime());
        holder.setMsg(text);
        holder.setType(type, text);
        if (type.equals("image")) {
            holder.setImage(item.getAnswerimage());
        } else if (type.equals("video")) {
            holder.setImage(item.getThumburl());
        } else if (type.equals("eclass")) {
            holder.setTopics(item.getTopicname());
        }
        // The row shows the answer's own average rating together with its rating count.
        holder.setRate(item.getAveragerating(), item.getTotalrating());
        holder.setLikeText("" + item.getLikes());
        if (Checker.NullChecker(item.getPostliked()).toLowerCase().equals("y"))
            holder.colorlike();
        else
            holder.graylike();
        // The teacher is hidden only when the question's showteacher flag is exactly "N". The test
        // is case-sensitive, unlike the like flag. When there is no question, the teacher is
        // shown.
        if (question() != null && Checker.NullChecker(question().getShowteacher()).equals("N"))
            holder.hideteacher();
        else
            holder.showteacher();
        if (item.getSpeaking() != null && item.getSpeaking())
            holder.setpause();
        else
            holder.setspeaker();
        // the web view keeps its own page, so a recycled holder would show another answer
        holder.setIsRecyclable(false);

        // The answer's markup is removed before it is passed to the speech engine.
        holder.speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSpeech(item, Html.fromHtml(text).toString(), position);
            }
        });
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeAnswer(item, position);
            }
        });
        holder.speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The speaker button passes the answer's audio value to Checker.onlinesound.
                Checker.onlinesound(a, item.getAnsweraudio());
            }
        });
        holder.msg_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For video, a videotype of "youtube" in any case opens YoutubeActivity. Any other
                // videotype opens VideoPlayerActivity with the source type, the answer id and the
                // type "answer". Both get the title, url and source. Answers of any other type
                // open the image viewer.
                if (type.equals("video")) {
                    Intent video = new Intent();
                    video.putExtra("title", Html.fromHtml(text).toString());
                    if (Checker.NullChecker(item.getVideotype()).toLowerCase().equals("youtube")) {
                        video.setClass(a, YoutubeActivity.class);
                    } else {
                        video.setClass(a, VideoPlayerActivity.class);
                        video.putExtra("vtype", item.getVsourcetype());
                        video.putExtra("id", item.getAnswerstoquestionsid());
                        video.putExtra("type", "answer");
                    }
                    video.putExtra("url", item.getAnswervideolink());
                    video.putExtra("source", item.getVideotype());
                    a.startActivity(video);
                } else {
                    a.startActivity(new Intent(a, ImageViewActivity.class).putExtra("image", item.getAnswerimage()));
                }
            }
        });
        // Tapping the teacher's photo or name opens their profile with the image, the name and the
        // answer author's id.
        View.OnClickListener profile = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(a, TeacherProfileActivity.class);
                i.putExtra("teacher_image", item.getUserimage());
                i.putExtra("teacher_name", item.getUsername());
                i.putExtra("answerbyid", item.getAnswerbyid());
                a.startActivity(i);
            }
        };
        holder.mimage.setOnClickListener(profile);
        holder.mname.setOnClickListener(profile);
    }

    private void bindStudent(final ForumStudentView holder, final int position) {
        final ForumDetailObject item = mItemList.get(position);
        final String text = Checker.NullChecker(item.getAnswertext());
        holder.setUserImage(item.getUserimage());
        holder.setName(item.getUsername());
        holder.setSchool(item.getOrganizationname());
        holder.setGrade(item.getClassname());
        holder.setDate(item.getDataposteddatetime());
        holder.setMsg(text);
        holder.setLikeText("" + item.getLikes());
        if (Checker.NullChecker(item.getPostliked()).toLowerCase().equals("y"))
            holder.colorlike();
        else
            holder.graylike();
        if (item.getSpeaking() != null && item.getSpeaking())
            holder.setpause();
        else
            holder.setspeaker();
        // only the writer of an answer may remove it
        if (!Checker.NullChecker(item.getAnswerbyid()).trim().equals(getPref(a, "tempchildid").trim())) {
            holder.hidemenu();
        } else {
            // The delete button is made visible explicitly instead of being left as inflated,
            // because student holders are reused across rows.
            holder.hide_btn.setVisibility(View.VISIBLE);
        }

        holder.speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSpeech(item, Html.fromHtml(text).toString(), position);
            }
        });
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeAnswer(item, position);
            }
        });
        holder.hide_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAnswer(item);
            }
        });
    }

    /**
     * This follows the header's pattern: the flag is read before stopAll clears it. For example,
     * if row 3 is speaking and row 3 is tapped, stopAll clears and redraws row 3 and nothing
     * starts. If row 5 is tapped, row 3 is cleared and row 5 starts and is redrawn.
     */
    private void toggleSpeech(ForumDetailObject item, String text, int position) {
        boolean on = item.getSpeaking() == null || !item.getSpeaking();
        stopAll();
        if (on && say(text, position)) {
            item.setSpeaking(true);
            notifyItemChanged(position);
        }
    }

    /**
     * Stops any reading and clears every speaking mark.
     */
    private void stopAll() {
        // t1 is static, so any exception from stop(), including a null engine, is ignored. The
        // flags below are still cleared.
        try {
            ForumDetailActivity.t1.stop();
        } catch (Exception e) {
        }
        // The header's flag is kept on question(), not in the list. Row 0 is redrawn because the
        // header row is first.
        if (question() != null && question().getSpeaking() != null && question().getSpeaking()) {
            question().setSpeaking(false);
            notifyItemChanged(0);
        }
        // Only items whose flag is set are redrawn. Items with a null flag count as not speaking.
        for (int i = 0; i < mItemList.size(); i++) {
            if (mItemList.get(i).getSpeaking() != null && mItemList.get(i).getSpeaking()) {
                mItemList.get(i).setSpeaking(false);
                notifyItemChanged(i);
            }
        }
    }

    private boolean say(String text, int position) {
        try {
            // QUEUE_FLUSH replaces anything still queued. The utterance id joins "answer" and the
            // row, for example "answer0" for the header. Any exception makes say return false, and
            // the caller then leaves the speaking flag unset.
            speech(position).speak(text, TextToSpeech.QUEUE_FLUSH, null, "answer" + position);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void likeAnswer(final ForumDetailObject item, final int position) {
        // The like request sends only the answer id. Local state changes only after the server
        // accepts it.
        new SetRequest().get(a).set(AppController.getService1(a).likeAnswer(item.getAnswerstoquestionsid()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The like is toggled from the current flag. For example, "y" with 5 likes
                        // becomes "N" with 4.
                        if (Checker.NullChecker(item.getPostliked()).toLowerCase().equals("y")) {
                            item.setPostliked("N");
                            item.setLikes(item.getLikes() - 1);
                        } else {
                            item.setPostliked("Y");
                            item.setLikes(item.getLikes() + 1);
                        }
                        notifyItemChanged(position);
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        Toast.makeText(a, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void deleteAnswer(final ForumDetailObject item) {
        new SmallDialog(a, "Are you sure you want to delete this answer?", new OnDialogSelect() {
            @Override
            public void onSuccess() {
                // The delete request sends both the answer id and its question id, and it is sent
                // only after the user confirms in the dialog.
                new SetRequest().get(a).pdialog().set(AppController.getService1(a)
                        .deleteans(item.getAnswerstoquestionsid(), item.getQuestionsofstudentsid()))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject object) {
                                // The answer is found again by object because rows may have moved
                                // while the request ran. When it is already gone (-1), nothing
                                // changes. Otherwise the whole list is redrawn because later rows
                                // shift up.
                                int at = mItemList.indexOf(item);
                                if (at >= 0) {
                                    mItemList.remove(at);
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void OnError(String message, String type, int code) {
                                Toast.makeText(a, message, Toast.LENGTH_SHORT).show();
                            }
                        });
            }

            @Override
            public void onCancel() {
            }
        }).setyes("Delete").setno("Cancel").show();
    }
}
