/*
 * Wraps one private SharedPreferences file as typed read/write properties for session, company and
 * user values, and gathers the app's shared string and integer constants in its companion object.
 * Each property getter reads straight from the preferences and each setter writes one key with
 * apply, so there is no in-memory copy to keep in sync. Missing keys yield empty strings, zero,
 * false or "ru". The companion's key constants tie each property to its stored entry. A helper
 * opens the dialer for a number given without its +998 prefix.
 */
package uz.texnopos.modme.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

class Settings(context: Context) {
    /**
     * Opened in private mode under a fixed file name. Within one process, every Settings instance
     * gets the same preferences object, so values written through one are seen by the others.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("ModMePreferences", Context.MODE_PRIVATE)

    /**
     * Getters read the stored value on each access. Because getString can return null, the elvis
     * turns that into an empty string. Setters write with apply, which updates the in-memory map
     * at once and saves to disk in the background.
     */
    var referer: String
        get() = preferences.getString(REFERER, "") ?: ""
        set(value) = preferences.edit().putString(REFERER, value).apply()

    var subDomen: String
        get() = preferences.getString(SUBDOMEN, "") ?: ""
        set(value) = preferences.edit().putString(SUBDOMEN, value).apply()

    var companyName: String
        get() = preferences.getString(COMPANY_NAME, "") ?: ""
        set(value) = preferences.edit().putString(COMPANY_NAME, value).apply()

    var companyLogo: String
        get() = preferences.getString(COMPANY_LOGO, "") ?: ""
        set(value) = preferences.edit().putString(COMPANY_LOGO, value).apply()

    var token: String
        get() = preferences.getString(TOKEN, "") ?: ""
        set(value) = preferences.edit().putString(TOKEN, value).apply()

    /**
     * Returns 0 when no branch has been saved, so callers can't tell an unset id from a stored
     * zero.
     */
    var branchId: Long
        get() = preferences.getLong(BRANCH_ID, 0L)
        set(value) = preferences.edit().putLong(BRANCH_ID, value).apply()

    var companyId: Long
        get() = preferences.getLong(COMPANY_ID, 0L)
        set(value) = preferences.edit().putLong(COMPANY_ID, value).apply()

    /**
     * A Boolean under the "password" key, separate from the pass string below, which has its own
     * key.
     */
    var password: Boolean
        get() = preferences.getBoolean(PASSWORD, false)
        set(value) = preferences.edit().putBoolean(PASSWORD, value).apply()

    var login: String
        get() = preferences.getString(LOGIN, "") ?: ""
        set(value) = preferences.edit().putString(LOGIN, value).apply()

    var pass: String
        get() = preferences.getString(PASS, "") ?: ""
        set(value) = preferences.edit().putString(PASS, value).apply()

    var pin: String
        get() = preferences.getString(PIN, "") ?: ""
        set(value) = preferences.edit().putString(PIN, value).apply()

    /**
     * Stays at 0 until written, because this class never increments or resets it.
     */
    var pinAttempts: Int
        get() = preferences.getInt(PIN_ATTEMPTS, 0)
        set(value) = preferences.edit().putInt(PIN_ATTEMPTS, value).apply()

    var relationDegree: Int
        get() = preferences.getInt(RELATION_DEGREE, 0)
        set(value) = preferences.edit().putInt(RELATION_DEGREE, value).apply()

    var saveFingerprint: Boolean
        get() = preferences.getBoolean(FINGERPRINT, false)
        set(value) = preferences.edit().putBoolean(FINGERPRINT, value).apply()

    var userData: String
        get() = preferences.getString(USER_DATA, "") ?: ""
        set(value) = preferences.edit().putString(USER_DATA, value).apply()

    /**
     * Unlike the other strings, this defaults to "ru" both when the key is absent and when
     * getString gives null.
     */
    var language: String
        get() = preferences.getString(LANGUAGE, "ru") ?: "ru"
        set(value) = preferences.edit().putString(LANGUAGE, value).apply()

    /**
     * Prepends +998 to the given digits and opens the dialer without placing the call. Uri.encode
     * turns the plus into %2B, so "123" becomes tel:%2B998123. The argument must therefore come
     * without the prefix, or the prefix will be doubled.
     */
    fun dialPhone(phoneNumber: String, activity: Activity) {
        val number = "+998$phoneNumber"
        activity.startActivity(
            Intent(
                Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))
            )
        )
    }


    /**
     * Holds constants used across the app: preference key names, fixed API and filter strings,
     * role and status codes, and the broadcast action sent by the quick settings tile.
     */
    companion object {
        const val CASH = "Cash"
        const val CLICK = "Click"
        const val PAYME = "Payme"
        const val UZCARD = "UZCARD"
        const val BANK_ACCOUNT = "Bank account"
        const val BANK_ACCOUNT_OLD = "Bank+account"
        const val APELSIN = "Apelsin"

        const val OFFICE_EXP = "office"
        const val RENT_EXP = "rent"
        const val TAXES_EXP = "taxes"
        const val HOUSE_HOLD_EXP = "household"
        const val SALARY_EXP = "salary"
        const val MARKETING_EXP = "marketing"
        const val REFUND_EXP = "refund"
        const val INVESTMENT_EXP = "invest"
        const val ANY_EXP = "other"

        const val MAIN_BRANCH = 1

        //COMPANY REQUEST
        const val FINGERPRINT = "fingerprint"
        const val URL = "https://api.modme.uz"
        /**
         * These key names identify the stored entries. Changing one leaves previously saved values
         * under the old key, where the property will no longer find them.
         */
        const val TOKEN = "accessToken"
        const val COMPANY_ID = "companyId"
        const val BRANCH_ID = "branchId"
        const val USER_DATA = "userData"
        const val PASSWORD = "password"
        const val LOGIN = "login"
        const val PASS = "pass"
        const val PIN = "pin"
        const val PIN_ATTEMPTS = "pinAttempts"
        const val LANGUAGE = "language"
        const val REFERER = "referer"
        const val SUBDOMEN = "subdomen"
        const val RELATION_DEGREE = "relationDegree"
        const val ADD_STUDENT_RELATION_DEGREE = 0
        const val COMPANY_LOGO = "company_logo"
        const val COMPANY_NAME = "company_name"

        // BROADCASTS
        const val FINISH_ACTIVITY = "finish_activity"

        //PAGINATION
        const val PER_PAGE = 20
        /**
         * Evaluated at compile time as 20 * 2 + 20 / 2 = 40 + 10 = 50. The integer division loses
         * nothing here because 20 is even.
         */
        const val PER_PAGE_MAX = PER_PAGE * 2 + PER_PAGE / 2

        //ADMIN M
        const val CEO = "CEO"
        const val BRANCH_DIRECTOR_M = "Branch Director"
        const val ADMINISTRATOR_M = "Administrator"
        const val CASHIER_M = "Cashier"
        const val STAFF = "staff"
        const val STUDENT = "student"
        const val TEACHER = "teacher"
        const val MARKETER_M = "Marketer"
        const val TEACHER_M = "Teacher"
        const val LIMITED_ADMIN_M = "Limited Administrator"
        const val GENDER_M = "m"

        //TAGS
        const val WITHOUT_GROUP = "without_group"
        const val WITHOUT_DEBT = "without_debt"
        const val DEBTORS = "debtors"
        const val POSITIVE_BALANCE = "positive_balance"
        const val LEFT_AFTER_TRIAL = "left_after_trial"
        const val WITH_SIGNED_OFFER = "with_signed_offer"
        const val PAID_DURING_THE_MONTH = "paid_during_the_month"
        const val LEFT_ACTIVE_GROUP = "left_active_group"
        const val CREDIT = "credit"

        //CONTACTS
        const val PHONE_CONTACT = "phone"
        const val TELEGRAM_CONTACT = "telegram"
        const val PASSPORT_CONTACT = "passport"
        const val ADDRESS_CONTACT = "address"
        const val PARENT_CONTACT = "parent"

        // COLOR
        const val INDIVIDUAL_PRICE = "individual_price"
        const val GREY = "grey"
        const val RED = "red"
        const val GREEN = "green"

        /**
         * These status codes are kept as strings, unlike the integer group status codes below.
         */
        const val TRIAL_LESSON = "1"
        const val FROZEN = "4"
        const val ACTIVE_STUDENT = "5"

        const val ADMIN_EXP = "admin"

        // BRANCH DIRECTOR
        const val BRANCH_DIRECTOR_ID = 9

        //ADMIN
        const val CEO_ID = 1
        const val ADMIN_ID = 2
        const val CASHIER_ID = 4
        const val MARKETER_ID = 5
        const val TEACHER_ID = 6
        const val STUDENT_ID = 7
        const val LIMITED_ADMIN_ID = 10

        // GROUP_OWNER
        const val NOT_GROUP_OWNER = 0
        const val GROUP_OWNER = 1
        const val GROUP_STATUS = 1

        // GROUP_STATUS
        const val ACTIVE_GROUP = 2
        const val ARCHIVE_GROUP = 3
        const val CLOSED_GROUP = 4
        const val IMMEDIATE_CODE = 100
        const val ACTIVATE = 5

        //ATTENDANCE STATUS
        const val ATTENDANCE_STATUS_WAS = 1
        const val ATTENDANCE_STATUS_NOT = 0

        //GENDER
        const val GENDER_F="f"

    }
}
