/*
 * Declares the backend calls as Retrofit methods. ApiClient builds the implementation, and each
 * method returns a Call that callers enqueue with a callback. List endpoints take a page query and
 * return ArrayList bodies, which PageCallback pairs with the page number. POST endpoints send
 * form-encoded fields, and single-item endpoints return one model.
 */
package app.network;

import com.apps.cashbox.models.ContestListModel;
import com.apps.cashbox.models.ContestResultsModel;
import com.apps.cashbox.models.EarningsModel;
import com.apps.cashbox.models.OfferDetailModel;
import com.apps.cashbox.models.OfferListModel;
import com.apps.cashbox.models.OtpResponseModel;
import com.apps.cashbox.models.QuizAnswerModel;
import com.apps.cashbox.models.QuizListModel;
import com.apps.cashbox.models.QuizQuestionListModel;
import com.apps.cashbox.models.QuizResultsModel;
import com.apps.cashbox.models.StatusMessageModel;
import com.apps.cashbox.models.WalletModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Every endpoint of the backend that the app calls. */
public interface ApiService {
    /**
     * FormUrlEncoded is required for the Field parameter; the number goes as the mobileNumber form
     * field.
     */
    @FormUrlEncoded
    @POST("login")
    Call<OtpResponseModel> login(@Field("mobileNumber") String mobileNumber);

    @FormUrlEncoded
    @POST("referral")
    Call<StatusMessageModel> submitReferralCode(@Field("code") String code);

    /**
     * Offers, in-progress offers, quizzes, contests and earnings all page with the same page query
     * parameter.
     */
    @GET("offers")
    Call<ArrayList<OfferListModel>> getOffers(@Query("page") int page);

    @GET("offer")
    Call<OfferDetailModel> getOfferDetail(@Query("id") String offerId);

    @GET("offers/inprogress")
    Call<ArrayList<OfferListModel>> getInProgressOffers(@Query("page") int page);

    @GET("quizzes")
    Call<ArrayList<QuizListModel>> getQuizList(@Query("page") int page);

    @GET("quiz")
    Call<QuizListModel> getQuizDetails(@Query("id") String quizId);

    /**
     * The quiz id and the question number are both sent as strings in the query.
     */
    @GET("quiz/question")
    Call<QuizQuestionListModel> getQuizQuestion(@Query("quizId") String quizId, @Query("number") String questionNumber);

    @FormUrlEncoded
    @POST("quiz/answer")
    Call<QuizAnswerModel> submitAnswer(@Field("quizId") String quizId, @Field("optionId") String optionId);

    @GET("quiz/results")
    Call<QuizResultsModel> getQuizResults(@Query("quizId") String quizId);

    @GET("contests")
    Call<ArrayList<ContestListModel>> getContests(@Query("page") int page);

    /**
     * Contest details and contest results both send the id as the id query and return the same
     * model type.
     */
    @GET("contest")
    Call<ContestResultsModel> getContestDetails(@Query("id") String contestId);

    @GET("contest/results")
    Call<ContestResultsModel> getContestResults(@Query("id") String contestId);

    @GET("earnings")
    Call<ArrayList<EarningsModel>> getEarnings(@Query("page") int page);

    @GET("wallet")
    Call<WalletModel> getWallet();

    /**
     * The amount is sent as a string form field. The reply is a status message that
     * SubmitAmountCallback or its subclasses hand on.
     */
    @FormUrlEncoded
    @POST("wallet/check")
    Call<StatusMessageModel> submitAmount(@Field("amount") String amount);

    @FormUrlEncoded
    @POST("wallet/transfer")
    Call<StatusMessageModel> transferAmount(@Field("amount") String amount);
}
