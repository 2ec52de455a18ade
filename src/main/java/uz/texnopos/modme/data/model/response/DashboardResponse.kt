/*
 * Holds a dashboard's summary counts as Gson maps them from JSON.
 */
package uz.texnopos.modme.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * An absent key leaves its count at 0. Multi-word keys map through SerializedName, for example
 * active_students to activeStudents.
 */
data class DashboardResponse(
    var groups: Int = 0,
    @SerializedName("active_students")
    var activeStudents: Int = 0,
    var debtors: Int = 0,
    @SerializedName("students_in_trial")
    var studentsInTrial: Int = 0,
    @SerializedName("gone_active_students")
    var goneActiveStudents: Int = 0,
    @SerializedName("gone_trial_students")
    var goneTrialStudents: Int = 0,
    var leads: Int = 0,
    @SerializedName("paid_this_month")
    var paidThisMonth: Int = 0
)
