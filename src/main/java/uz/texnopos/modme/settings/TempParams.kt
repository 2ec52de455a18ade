/*
 * Holds in-memory filter and sort values for several list screens as mutable strings, grouped by
 * screen, with nothing persisted. Each field starts empty except the group status and name sort,
 * so a fresh instance begins with the active-group status and ascending name order.
 */
package uz.texnopos.modme.settings

class TempParams() {
    //mark
    var nameOrPhone: String= ""
    var courseId: String= ""
    var statuses: String= ""
    var finance: String= ""

    //archive filters
    var archiveNameOrPhone: String=""
    var archiveUserType: String=""
    var archiveFrom: String=""
    var archiveTo: String=""

    //withdraw filters
    var withdrawName: String=""
    var withdrawSum: String=""
    var withdrawFrom: String =""
    var withdrawTo: String= ""

    //group filters
    var groupStatus: String=Settings.ACTIVE_GROUP.toString()
    var groupTeacherId: String=""
    var groupCourseId: String=""
    var groupSortByName: String="asc"
    var groupSortByDays: String=""
    var groupDays: String= ""
    var groupDateStart: String=""
    var groupDateEnd: String=""

    //income filters
    var incomeFrom: String=""
    var incomeTo: String=""
    var incomeDebit: String=""
    var incomeName: String=""
    var incomeDetails: String=""

    //expense filters
    var expenseFrom:String=""
    var expenseTo:String=""
    var expenseName: String=""
    var expenseCategories: String=""
}
