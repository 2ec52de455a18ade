/*
 * Declares the app's HTTP API as Retrofit annotations: auth, users, groups, courses, rooms,
 * attendance, payments, expenses, salaries and financial totals, all under v1 paths resolved
 * against the base URL given when the Retrofit instance is built. Callers pass the Referer and
 * Authorization header values as arguments on each call. Most methods take both, and signIn is the
 * only one with no token parameter. Suspend methods return Response<T> and leave status checks to
 * the caller, while Observable methods emit the decoded body or an error and need an RxJava 3 call
 * adapter on the Retrofit instance. A null @Query argument is left out of the URL, so the narrow
 * overlapping variants and the wider methods can build identical requests.
 */
package uz.texnopos.modme.data.remote

import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import uz.texnopos.modme.data.model.History
import uz.texnopos.modme.data.model.LogoutResponse
import uz.texnopos.modme.data.model.PostPayment
import uz.texnopos.modme.data.model.PostUser
import uz.texnopos.modme.data.model.RefundPost
import uz.texnopos.modme.data.model.TeacherStaff
import uz.texnopos.modme.data.model.UserResponse
import uz.texnopos.modme.data.model.WriteOfPost
import uz.texnopos.modme.data.model.company.CompanyResponse
import uz.texnopos.modme.data.model.debtor.ColorEditResponse
import uz.texnopos.modme.data.model.debtor.DebtPost
import uz.texnopos.modme.data.model.debtor.UserDebtResponse
import uz.texnopos.modme.data.model.group.Group
import uz.texnopos.modme.data.model.group.GroupItem
import uz.texnopos.modme.data.model.group.attendance.AttendanceResponse
import uz.texnopos.modme.data.model.group.post.ActivatePost
import uz.texnopos.modme.data.model.group.post.Comment
import uz.texnopos.modme.data.model.group.response.ActivateResponse
import uz.texnopos.modme.data.model.group.response.AddStudentCommentResponse
import uz.texnopos.modme.data.model.groupnew.Data
import uz.texnopos.modme.data.model.pagination.MainPaginationResponse
import uz.texnopos.modme.data.model.payment.StudentResponseMain
import uz.texnopos.modme.data.model.response.AddStudentToGroupResponse
import uz.texnopos.modme.data.model.response.ArchiveResponse
import uz.texnopos.modme.data.model.response.CoursePaymentResponse
import uz.texnopos.modme.data.model.response.CoursePostResponse
import uz.texnopos.modme.data.model.response.CourseResponse
import uz.texnopos.modme.data.model.response.CurrentCourseResponse
import uz.texnopos.modme.data.model.response.DashboardResponse
import uz.texnopos.modme.data.model.response.GroupPaymentResponse
import uz.texnopos.modme.data.model.response.GroupResponse
import uz.texnopos.modme.data.model.response.HistoryResponse
import uz.texnopos.modme.data.model.response.IncomeResponse
import uz.texnopos.modme.data.model.response.PaymentResponse
import uz.texnopos.modme.data.model.response.PostCreatedDate
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.data.model.response.ProfitResponse
import uz.texnopos.modme.data.model.response.RefundResponse
import uz.texnopos.modme.data.model.response.RoomPostResponse
import uz.texnopos.modme.data.model.response.StudentFullResponse
import uz.texnopos.modme.data.model.response.StudentPostResponse
import uz.texnopos.modme.data.model.response.TeacherFullResponse
import uz.texnopos.modme.data.model.response.TeacherPostResponse
import uz.texnopos.modme.data.model.response.TeacherResponse
import uz.texnopos.modme.data.model.response.TotalResponse
import uz.texnopos.modme.data.model.response.expense.AllExpenses
import uz.texnopos.modme.data.model.response.expense.ExpensePost
import uz.texnopos.modme.data.model.response.expense.ExpenseResponse
import uz.texnopos.modme.data.model.response.expense.TotalExpensesResponse
import uz.texnopos.modme.data.model.response.group.add_student.DateResponse
import uz.texnopos.modme.data.model.response.group.attendance.AttendancePost
import uz.texnopos.modme.data.model.response.group.group_student.StudentOfGroupResponseItem
import uz.texnopos.modme.data.model.response.log.LogResponse
import uz.texnopos.modme.data.model.response.salary.AllSalaries
import uz.texnopos.modme.data.model.response.salary.SalaryElement
import uz.texnopos.modme.data.model.response.salary.SalaryPost
import uz.texnopos.modme.data.model.response.salary.SalaryResponse
import uz.texnopos.modme.data.model.response.student.StudentResponse
import uz.texnopos.modme.data.model.role.ModmeRolesResponse
import uz.texnopos.modme.data.model.room.RoomResponse
import uz.texnopos.modme.data.model.student.CurrentStudent
import uz.texnopos.modme.data.model.withdraw.WithdrawResponse

/**
 * Retrofit builds the implementation at runtime from each method's own annotations. Several
 * methods share one verb and path and differ only in the arguments or response model they bind.
 * Two addComment overloads can coexist because their body types differ.
 */
interface ApiInterface {

    /**
     * The only method with no Authorization parameter, so it can run before any token exists.
     * Being suspend with a Response result, a rejected login comes back as a non-successful
     * Response instead of an exception; only transport failures throw.
     */
    @POST("v1/auth/login")
    suspend fun signIn(
        @Header("Referer") referer: String?,
        @Body postUser: PostUser?
    ): Response<UserResponse>

    /**
     * A POST with no body parameter, so Retrofit sends an empty body. The token string goes into
     * the header verbatim, so any scheme prefix must already be part of it.
     */
    @POST("v1/auth/me")
    suspend fun me(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?
    ): Response<ProfileResponse>

    /**
     * Example with userType null, branchId 3 and term "abc": the request is
     * v1/user_search?branch_id=3&term=abc. The null user_type is dropped, and branch_id, a
     * non-null Long, is always present.
     */
    @GET("v1/user_search")
    fun searchStudent(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("user_type") userType: String?,
        @Query("branch_id") branchId: Long,
        @Query("term") term: String?
    ): Observable<StudentResponseMain>

    /**
     * Same request as getCurrentTeacherStaff; only the model the JSON is decoded into differs, so
     * the caller picks the method by the shape it expects back.
     */
    @GET("v1/user/{id}")
    fun getCurrentStudent(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("id") id: Long,
        @Query("user_type") userType: String?,
        @Query("branch_id") branchId: Long
    ): Observable<CurrentStudent>

    /**
     * Identical URL and query to getCurrentStudent, decoded into TeacherStaff instead.
     */
    @GET("v1/user/{id}")
    fun getCurrentTeacherStaff(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("id") id: Long,
        @Query("user_type") userType: String?,
        @Query("branch_id") branchId: Long
    ): Observable<TeacherStaff>

    /**
     * Takes no Referer header and filters by company_id, not branch_id as most list calls here do.
     */
    @GET("v1/course")
    fun getAllCourses(
        @Header("Authorization") token: String?,
        @Query("company_id") companyId: Long
    ): Observable<List<CourseResponse>>

    /**
     * status is a non-null Int, so it is always sent. The same v1/group path also serves
     * getGroupsByCourse and getGroups, each decoding a different result shape.
     */
    @GET("v1/group")
    fun getGroupsByStatus(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branchId: Long,
        @Query("status") status: Int
    ): Observable<List<GroupResponse>>

    /**
     * Paged income listing. per_page and page are non-null Ints and always sent, while each null
     * filter is dropped. For example, passing only from, to, branch 1, page 2 and per_page 20
     * yields branch_id=1&to=…&from=…&per_page=20&page=2.
     */
    @GET("v1/replenishments")
    suspend fun allIncomeData(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branch_id: Long,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("name") name: String?,
        @Query("details_method") detailsMethod: String?,
        @Query("debit") debit: String?,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): Response<IncomeResponse>

    /**
     * Same endpoint as allIncomeData but filtered by types and sending no paging arguments at all.
     */
    @GET("v1/replenishments")
    fun allIncomeDataTypes(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branch_id: Long,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("types") types: String?
    ): Observable<IncomeResponse>

    /**
     * company_id travels in the path here, not in the query.
     */
    @GET("v1/company/{company_id}/history")
    fun companyHistory(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("company_id") companyId: Long,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): Observable<LogResponse>

    /**
     * Sends only the Authorization header; there is no Referer parameter.
     */
    @GET("v1/user/{id}/history")
    fun getUserHistory(
        @Header("Authorization") token: String?,
        @Path("id") id: Long
    ): Observable<History>

    /**
     * Write-off totals by group for a date range. The to and from strings are passed through
     * unformatted, so the caller owns the date format.
     */
    @GET("v1/write-off/group")
    fun groupPayment(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branch_id: Long,
        @Query("to") to: String?,
        @Query("from") from: String?
    ): Observable<GroupPaymentResponse>

    /**
     * Course-level twin of groupPayment with the same arguments and a different response model.
     */
    @GET("v1/write-off/course")
    fun coursePayment(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branchId: Long,
        @Query("to") to: String?,
        @Query("from") from: String?
    ): Observable<CoursePaymentResponse>

    /**
     * Totals counterpart of allIncomeData. It takes the same filters without paging, so the same
     * filter arguments produce the same filter query.
     */
    @GET("v1/replenishments/totals")
    fun getTotal(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branch_id: Long,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("name") name: String?,
        @Query("details_method") detailsMethod: String?,
        @Query("debit") debit: String?
    ): Observable<TotalResponse>

    /**
     * Totals counterpart of allIncomeDataTypes, filtered by types.
     */
    @GET("v1/replenishments/totals")
    fun getTotalTypes(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branch_id: Long,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("types") types: String?
    ): Observable<TotalResponse>

    /**
     * The widest profit call. Since nulls are omitted, calling it with name and debit null and
     * detailsMethod "x" produces the same request as getProfitDetailsMethod with "x".
     */
    @GET("v1/replenishments/profit")
    fun getProfit(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branch_id: Long,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("name") name: String?,
        @Query("details_method") detailsMethod: String?,
        @Query("debit") debit: String?
    ): Observable<ProfitResponse>

    /**
     * Dashboard data for one branch, as an Observable that errors on a non-2xx status.
     */
    @GET("v1/dashboard")
    fun dashboard(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branchId: Long
    ): Observable<DashboardResponse>

    /**
     * The company id is sent twice, once in the path and once as the company_id query. The two
     * arguments are independent, so the caller must supply both.
     */
    @GET("v1/company/{companyId}/users/trashed")
    fun archive(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("companyId") companyId: Long,
        @Query("company_id") thisCompanyId: Long,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): Observable<ArchiveResponse>

    /**
     * Suspend, filterable form of archive on the same path. Each null filter is dropped; the
     * paging Ints are always sent.
     */
    @GET("v1/company/{companyId}/users/trashed")
    suspend fun archiveSuspend(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("companyId") companyId: Long,
        @Query("company_id") thisCompanyId: Long,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("name_or_phone") nameOrPhone: String?,
        @Query("user_type") userType: String?,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<ArchiveResponse>

    /**
     * Response<Unit> discards any body. Success must be read from isSuccessful or the status code,
     * since a failed delete does not throw.
     */
    @DELETE("v1/user/{id}")
    suspend fun deleteUser(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("id") id: Long,
    ): Response<Unit>

    /**
     * Deletes a write-off record by id. The result follows the same Response<Unit> rule as
     * deleteUser.
     */
    @DELETE("v1/write-off/{id}")
    suspend fun deleteWithdrawal(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("id") id: Long,
    ): Response<Unit>

    /**
     * The last path segment is a literal in the annotation, not a parameter, so only the group and
     * student ids vary between requests.
     */
    @PUT("v1/group/{group_id}/student/{student_id}/5")
    suspend fun activate(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("group_id") groupId: Long,
        @Path("student_id") studentId: Long,
        @Body data: ActivatePost?
    ): Response<ActivateResponse>

    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path the
     * base URL carries. It matches the slash-less form only when the base URL has no path.
     */
    @POST("/v1/course")
    fun addCourse(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Body course: CoursePostResponse?
    ): Observable<CourseResponse>

    /**
     * Shares POST v1/user with addNewStudent; the body model and the decoded response differ.
     */
    @POST("v1/user")
    fun addTeacherOrStaff(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Body teacherOrStaff: TeacherPostResponse?
    ): Observable<TeacherFullResponse>

    /**
     * Same endpoint as addTeacherOrStaff, with a student body and a StudentFullResponse result.
     */
    @POST("v1/user")
    fun addNewStudent(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Body student: StudentPostResponse?
    ): Observable<StudentFullResponse>

    /**
     * No Referer header. It decodes v1/group into a plain list of GroupItem, filtered by
     * course_id.
     */
    @GET("v1/group")
    fun getGroupsByCourse(
        @Header("Authorization") token: String?,
        @Query("branch_id") branchId: Long,
        @Query("course_id") courseId: Long
    ): Observable<List<GroupItem>>

    /**
     * Uses the same leading-slash form as addCourse, so it resolves from the host root.
     */
    @POST("/v1/group")
    fun addGroup(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Body group: Group?
    ): Observable<GroupResponse>

    /**
     * Fetches one group by id; a non-2xx status surfaces as an Observable error.
     */
    @GET("v1/group/{id}")
    fun getGroupById(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("id") id: Long
    ): Observable<GroupResponse>

    /**
     * Same URL template as addStudentToGroup but sends a DateResponse body and decodes a
     * GroupResponse.
     */
    @POST("v1/group/{id}/students/{student_id}")
    fun groupAddStudent(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("id") id: Long,
        @Path("student_id") studentId: Long,
        @Body body: DateResponse?
    ): Observable<GroupResponse>

    /**
     * PUT of a whole GroupResponse to the group. The server receives every field the converter
     * serializes from that object.
     */
    @PUT("v1/group/{id}")
    fun groupArchive(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("id") id: Long,
        @Body body: GroupResponse?
    ): Observable<GroupResponse>

    /**
     * Same PUT as groupArchive, but both the body and the decoded result are the Data model.
     */
    @PUT("v1/group/{id}")
    fun groupArchiveDelete(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("id") id: Long,
        @Body body: Data?
    ): Observable<Data>

    /**
     * Same URL template as groupAddStudent, with a PostCreatedDate body and an
     * AddStudentToGroupResponse result.
     */
    @POST("v1/group/{groupId}/students/{studentId}")
    fun addStudentToGroup(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("groupId") groupId: Long,
        @Path("studentId") studentId: Long,
        @Body createdDate: PostCreatedDate?
    ): Observable<AddStudentToGroupResponse>

    /**
     * Decodes a JSON array into a list of StudentOfGroupResponseItem.
     */
    @GET("v1/group/{id}/students")
    fun getStudentsOfGroup(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("id") id: Long
    ): Observable<List<StudentOfGroupResponseItem>>

    @POST("v1/payment")
    fun payment(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Body payment: PostPayment
    ): Observable<PaymentResponse>

    /**
     * Posts a refund; the result is decoded as RefundResponse.
     */
    @POST("v1/refund")
    fun refund(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Body refund: RefundPost?
    ): Observable<RefundResponse>

    /**
     * PUT to the user record itself with a UserDebtResponse body; addComment targets the /comment
     * sub-path instead.
     */
    @PUT("v1/user/{user_id}")
    fun editColor(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("user_id") userId: Long,
        @Body body: UserDebtResponse?
    ): Observable<ColorEditResponse>

    /**
     * Observable overload of addComment. It is told apart from the suspend overload by its
     * UserDebtResponse body type.
     */
    @PUT("v1/user/{user_id}/comment")
    fun addComment(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("user_id") userId: Long,
        @Body body: UserDebtResponse?
    ): Observable<ColorEditResponse>

    /**
     * Suspend overload on the same /comment path, taking a Comment body and returning a Response
     * to inspect.
     */
    @PUT("v1/user/{student_id}/comment")
    suspend fun addComment(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("student_id") studentId: Long,
        @Body data: Comment?
    ): Response<AddStudentCommentResponse>

    /**
     * Expense filters use from_date, to_date and search_name, not the from, to and name used by
     * the replenishment calls.
     */
    @GET("v1/expense")
    suspend fun getAllExpenses(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branchId: Long,
        @Query("from_date") from: String?,
        @Query("to_date") to: String?,
        @Query("search_name") searchName: String?,
        @Query("categories") categories: String?,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): Response<AllExpenses>

    /**
     * Creates an expense and decodes the stored record as ExpenseResponse.
     */
    @POST("v1/expense")
    fun addExpense(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Body expense: ExpensePost?
    ): Observable<ExpenseResponse>

    /**
     * The id is an Int here, while the other delete calls take a Long.
     */
    @DELETE("v1/expense/{id}")
    suspend fun deleteExpense(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("id") id: Int,
    ): Response<Unit>

    /**
     * Lists roles; it takes only the two headers.
     */
    @GET("v1/role")
    fun getRoles(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?
    ): Observable<ModmeRolesResponse>

    /**
     * POST v1/salary computes salaries, while getCalculatedSalaries uses GET on the same path to
     * read them back.
     */
    @POST("v1/salary")
    fun calculateSalaries(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Body salaryPost: SalaryPost?
    ): Observable<SalaryResponse>

    /**
     * Reads one teacher's salary by teacher id in the path.
     */
    @GET("v1/teacher/{teacher_id}/salary")
    fun getTeachersSalary(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("teacher_id") teacherId: Long
    ): Observable<SalaryElement>

    /**
     * Date bounds are named period_from and period_to on this endpoint.
     */
    @GET("v1/salary")
    fun getCalculatedSalaries(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branchId: Long,
        @Query("period_from") periodFrom: String?,
        @Query("period_to") periodTo: String?
    ): Observable<AllSalaries>

    /**
     * Decodes into the same SalaryResponse model that calculateSalaries returns.
     */
    @GET("v1/salary/{id}")
    fun getSalariesById(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("id") id: Long
    ): Observable<SalaryResponse>

    /**
     * Takes no Referer header; success is read from the Response status.
     */
    @DELETE("v1/room/{id}")
    suspend fun deleteRoom(
        @Header("Authorization") token: String?,
        @Path("id") id: Long
    ): Response<Unit>

    /**
     * Creates a room and decodes it as RoomResponse.
     */
    @POST("v1/room")
    fun addRoom(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Body room: RoomPostResponse?
    ): Observable<RoomResponse>

    /**
     * Referer comes last among the parameters, but Retrofit binds by annotation, not position, so
     * the request is unaffected.
     */
    @GET("v1/room")
    fun getAllRoomsStaff(
        @Header("Authorization") token: String?,
        @Query("branch_id") branchId: Long,
        @Header("Referer") referer: String?
    ): Observable<List<RoomResponse>>

    /**
     * An unpaged GET v1/user decoded as a JSON array. getStudents decodes the same path as a
     * StudentResponse object instead.
     */
    @GET("v1/user")
    fun getAllTeacherStaff(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("user_type") userType: String?,
        @Query("branch_id") branchId: Long
    ): Observable<List<TeacherResponse>>

    /**
     * Paged user listing. branch_id, per_page and page are always sent because none of them is
     * nullable.
     */
    @GET("v1/user")
    fun getStudents(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("user_type") userType: String?,
        @Query("branch_id") branchId: Long,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): Observable<StudentResponse>

    /**
     * Query order follows parameter order, so branch_id comes last. With only userType "s", page
     * 1, per_page 10 and branch 2 set, the request is user_type=s&per_page=10&page=1&branch_id=2.
     */
    @GET("v1/user")
    suspend fun getStudentsSuspend(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("user_type") userType: String?,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("name_or_phone") nameOrPhone: String?,
        @Query("course_id") courseId: String?,
        @Query("finance") finance: String?,
        @Query("statuses") statuses: String?,
        @Query("branch_id") branchId: Long
    ): Response<StudentResponse>

    /**
     * No Referer header. The course is deleted by id, with the same Response<Unit> handling as the
     * other deletes.
     */
    @DELETE("v1/course/{id}")
    suspend fun deleteCourse(
        @Header("Authorization") token: String?,
        @Path("id") id: Long
    ): Response<Unit>

    /**
     * A POST that returns a list: the branch goes in the path and the filter criteria travel in
     * the DebtPost body.
     */
    @POST("v1/user/debtors/list/{branch_id}")
    fun getAllDebtors(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("branch_id") branchId: Long,
        @Body body: DebtPost?
    ): Observable<List<UserDebtResponse>>

    /**
     * Referer is non-null here, unlike every other method. A null companyName is refused by
     * Retrofit because path values must be present, and path values are URL-encoded before
     * substitution.
     */
    @GET("v1/company/subdomain/{company_name}")
    fun getCompany(
        @Header("Referer") referer: String,
        @Header("Authorization") token: String?,
        @Path("company_name") companyName: String?
    ): Observable<CompanyResponse>

    /**
     * POST with no body parameter, so an empty body is sent; the caller reads the outcome from the
     * Response.
     */
    @POST("v1/auth/logout")
    suspend fun logOut(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?
    ): Response<LogoutResponse>

    /**
     * Decodes into the same UserResponse model as signIn, as an Observable.
     */
    @POST("v1/auth/refresh")
    fun refresh(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
    ): Observable<UserResponse>

    /**
     * Fixed-subset variant of getProfit that sends debit only.
     */
    @GET("v1/replenishments/profit")
    fun getProfitDebit(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branch_id: Long,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("debit") debit: String?
    ): Observable<ProfitResponse>

    /**
     * Fixed-subset variant of getProfit that sends details_method only.
     */
    @GET("v1/replenishments/profit")
    fun getProfitDetailsMethod(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branch_id: Long,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("details_method") detailsMethod: String?
    ): Observable<ProfitResponse>

    /**
     * Sends details_method and debit, the same request as getProfit with name null.
     */
    @GET("v1/replenishments/profit")
    fun getProfitDetailsMethodDebit(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branch_id: Long,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("details_method") detailsMethod: String?,
        @Query("debit") debit: String?
    ): Observable<ProfitResponse>

    /**
     * Sends name only among the optional profit filters.
     */
    @GET("v1/replenishments/profit")
    fun getProfitName(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branch_id: Long,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("name") name: String?
    ): Observable<ProfitResponse>

    /**
     * Sends name and debit; equivalent to getProfit with detailsMethod null.
     */
    @GET("v1/replenishments/profit")
    fun getProfitNameDebit(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branch_id: Long,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("name") name: String?,
        @Query("debit") debit: String?
    ): Observable<ProfitResponse>

    /**
     * Sends name and details_method; equivalent to getProfit with debit null.
     */
    @GET("v1/replenishments/profit")
    fun getProfitNameDetailsMethod(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branch_id: Long,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("name") name: String?,
        @Query("details_method") detailsMethod: String?
    ): Observable<ProfitResponse>

    /**
     * Sends only branch and date range, the same request as getProfit with all three filters null.
     */
    @GET("v1/replenishments/profit")
    fun getProfitWithoutParameters(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branch_id: Long,
        @Query("to") to: String?,
        @Query("from") from: String?
    ): Observable<ProfitResponse>

    /**
     * Paged withdrawal listing. type, name and sum are optional strings dropped when null.
     */
    @GET("v1/withdraws")
    suspend fun getWithdraws(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branchId: Long,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("type") type: String?,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("name") name: String?,
        @Query("sum") sum: String?
    ): Response<WithdrawResponse>

    /**
     * Custom write-off for one student. Success carries no body, so the status is the only result.
     */
    @POST("v1/write-off/custom/{studentId}")
    suspend fun writeOf(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("studentId") studentId: Long,
        @Body data: WriteOfPost?
    ): Response<Unit>

    /**
     * Withdrawal totals for a branch and date range.
     */
    @GET("v1/withdraws/totals")
    fun getTotalWithdrawal(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branch_id: Long,
        @Query("to") to: String?,
        @Query("from") from: String?
    ): Observable<TotalResponse>

    /**
     * Adds the name filter; a null name makes it identical to getTotalWithdrawal.
     */
    @GET("v1/withdraws/totals")
    fun getTotalWithdrawalName(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branch_id: Long,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("name") name: String?
    ): Observable<TotalResponse>

    /**
     * The widest expense-totals call. The four variants below are the same request with some of
     * its filters fixed as absent.
     */
    @GET("v1/expense/totals")
    fun getTotalExpenses(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branchId: Long,
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?,
        @Query("search_name") searchName: String?,
        @Query("categories") categories: String?
    ): Observable<TotalExpensesResponse>

    /**
     * Equivalent to getTotalExpenses with searchName and categories both null.
     */
    @GET("v1/expense/totals")
    fun getTotalExpensesWithoutParameters(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branchId: Long,
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?
    ): Observable<TotalExpensesResponse>

    /**
     * Equivalent to getTotalExpenses with categories null.
     */
    @GET("v1/expense/totals")
    fun getTotalExpensesSearchName(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branchId: Long,
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?,
        @Query("search_name") searchName: String?
    ): Observable<TotalExpensesResponse>

    /**
     * Equivalent to getTotalExpenses with searchName null.
     */
    @GET("v1/expense/totals")
    fun getTotalExpensesCategories(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branchId: Long,
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?,
        @Query("categories") categories: String?
    ): Observable<TotalExpensesResponse>

    /**
     * Carries the same parameter list as getTotalExpenses, so the two build identical requests.
     */
    @GET("v1/expense/totals")
    fun getTotalExpensesSearchNameCategories(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branchId: Long,
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?,
        @Query("search_name") searchName: String?,
        @Query("categories") categories: String?
    ): Observable<TotalExpensesResponse>

    /**
     * The ids go in the query string of a body-less POST. Retrofit sends them as one value, so the
     * caller formats the whole list into that string.
     */
    @POST("v1/user/delete/multiple")
    suspend fun multipleDelete(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("ids") ids: String?
    ): Response<Unit>

    /**
     * Mirror of multipleDelete on the restore path, with the same single-string ids argument.
     */
    @POST("v1/user/restore/multiple")
    suspend fun multipleRestore(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("ids") ids: String?
    ): Response<Unit>

    /**
     * PUT with no body parameter, so Retrofit sends an empty body; the user is chosen only by the
     * path id.
     */
    @PUT("v1/user/{user_id}/restore")
    suspend fun restore(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("user_id") userId: Long
    ): Response<Unit>

    /**
     * All filters are nullable strings dropped when null, while paging is always sent. The result
     * is a generic pagination wrapper around Data items.
     */
    @GET("v1/group")
    suspend fun getGroups(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Query("branch_id") branchId: Long,
        @Query("status") status: String?,
        @Query("teacher_id") teacherId: String?,
        @Query("course_id") courseId: String?,
        @Query("sort_by_name") sortByName: String?,
        @Query("sort_by_days") sortByDays: String?,
        @Query("days") days: String?,
        @Query("date_start") dateStart: String?,
        @Query("date_end") dateEnd: String?,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): Response<MainPaginationResponse<Data>>

    /**
     * Deletes the group itself by id, unlike groupArchiveDelete, which issues a PUT.
     */
    @DELETE("v1/group/{groupId}")
    suspend fun deleteGroupAbsolutely(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("groupId") groupId: Long
    ): Response<Unit>

    /**
     * The new name travels as a query parameter on a body-less PUT, not in a JSON body.
     */
    @PUT("v1/room/{id}")
    fun editRoom(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("id") id: Long,
        @Query("name") name: String?
    ): Observable<RoomResponse>

    /**
     * Reads one group's history; the result is decoded as HistoryResponse.
     */
    @GET("v1/group/{id}/history")
    fun getHistoryOfGroup(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("id") id: Long
    ): Observable<HistoryResponse>

    /**
     * Group id and dates appear twice, as path segments and again as group_id, from and till
     * queries. The caller must pass both copies, and the path dates must not be null.
     */
    @GET("v1/group/{group_id}/attendance/{date_from}/{date_to}")
    fun getAttendances(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("group_id") groupId: Long,
        @Path("date_from") dateFrom: String?,
        @Path("date_to") dateTo: String?,
        @Query("group_id") groupIdParam: Long,
        @Query("from") dateFromParam: String?,
        @Query("till") dateToParam: String?,
        @Query("withAttendance") withAttendance: Int
    ): Observable<AttendanceResponse>

    /**
     * The return type is fully qualified because a different AttendanceResponse class is imported
     * for getAttendances.
     */
    @POST("v1/attendance")
    fun setAttendance(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Body attendance: AttendancePost?
    ): Observable<uz.texnopos.modme.data.model.response.group.attendance.AttendanceResponse>

    /**
     * date is a non-null path value, URL-encoded before it is placed in the path.
     */
    @DELETE("v1/attendance/{studentId}/{groupId}/{date}/delete")
    suspend fun deleteAttendance(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("studentId") studentId: Long,
        @Path("groupId") groupId: Long,
        @Path("date") date: String,
    ): Response<Unit>

    /**
     * The argument named companyId is sent under the branch_id query key, so the caller passes a
     * branch id here.
     */
    @GET("v1/course/{id}")
    fun currentCourse(
        @Header("Authorization") token: String?,
        @Path("id") id: Long,
        @Query("branch_id") companyId: Long
    ): Observable<CurrentCourseResponse>

    /**
     * Differs from deleteUser only by the trailing /delete segment; both are DELETE calls that
     * return no body.
     */
    @DELETE("v1/user/{user_id}/delete")
    suspend fun deleteArchive(
        @Header("Referer") referer: String?,
        @Header("Authorization") token: String?,
        @Path("user_id") userId: Long
    ): Response<Unit>
}
