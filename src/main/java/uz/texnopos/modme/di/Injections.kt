package uz.texnopos.modme.di

import org.koin.dsl.module
import uz.texnopos.modme.ui.main.course.CourseAdapter
import uz.texnopos.modme.ui.main.course.detail.CourseGroupAdapter
import uz.texnopos.modme.ui.main.debtor.DebtorAdapter
import uz.texnopos.modme.ui.main.debtor.group.DebtorsGroupAdapter
import uz.texnopos.modme.ui.main.finance.FinanceAdapter
import uz.texnopos.modme.ui.main.finance.course.CoursePaymentAdapter
import uz.texnopos.modme.ui.main.finance.group.GroupPaymentAdapter
import uz.texnopos.modme.ui.main.group.ActiveGroupAdapter
import uz.texnopos.modme.ui.main.group.detail.GroupStudentAdapter
import uz.texnopos.modme.ui.main.group.detail.attendance.AttendanceStudentAdapter
import uz.texnopos.modme.ui.main.group.detail.attendance.AttendanceStudentTodayAdapter
import uz.texnopos.modme.ui.main.group.detail.history.GroupDetailHistoryAdapter
import uz.texnopos.modme.ui.main.home.HomeAdapter
import uz.texnopos.modme.ui.main.log.LogAdapter
import uz.texnopos.modme.ui.main.profile.history.ProfileHistoryAdapter
import uz.texnopos.modme.ui.main.room.RoomAdapter
import uz.texnopos.modme.ui.main.staff.StaffAdapter
import uz.texnopos.modme.ui.main.student.detail.history.StudentHistoryAdapter
import uz.texnopos.modme.ui.main.student.detail.profile.StudentGroupAdapter
import uz.texnopos.modme.ui.main.teacher.TeacherAdapter
import uz.texnopos.modme.ui.main.teacher.detail.group.TeacherGroupAdapter
import uz.texnopos.modme.ui.main.teacher.detail.history.TeacherHistoryAdapter
import uz.texnopos.modme.ui.main.teacher.detail.profile.TeacherProfileAdapter
import uz.texnopos.modme.ui.main.teacher.detail.salary.TeacherSalaryAdapter

/**
 * Every binding here uses single, so Koin builds each adapter lazily on first request and then
 * hands that same instance to every injection for the life of the Koin container. Data or
 * listeners set on an adapter by one screen stay on it when another screen, or a recreated one,
 * injects it again. StaffAdapter and AttendanceStudentAdapter take the Settings of helperModule.
 */
val adapterModule = module {
    single { TeacherAdapter() }
    single { CourseAdapter() }
    single { StaffAdapter(get()) }
    single { RoomAdapter() }
    single { ActiveGroupAdapter() }
    single { TeacherProfileAdapter() }
    single { TeacherHistoryAdapter() }
    single { StudentHistoryAdapter() }
    single { CourseGroupAdapter() }
    single { GroupStudentAdapter() }
    single { GroupDetailHistoryAdapter() }
    single { ProfileHistoryAdapter() }
    single { FinanceAdapter() }
    single { DebtorAdapter() }
    single { DebtorsGroupAdapter() }
    single { GroupPaymentAdapter() }
    single { CoursePaymentAdapter() }
    single { TeacherSalaryAdapter() }
    single { HomeAdapter() }
    single { LogAdapter() }
    single { StudentGroupAdapter() }
    single { TeacherGroupAdapter() }
    single { AttendanceStudentAdapter(get()) }
    single { AttendanceStudentTodayAdapter() }
}
