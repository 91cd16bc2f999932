package app.client.core.data;

/** The referral view model's repository; the submit click sends the code itself. */
public final class ReferralRepository {
}
