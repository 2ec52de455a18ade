/*
 * Declares the Koin modules that wire the app's shared objects. helperModule provides single
 * instances of Settings, TempParams and Gson. networkModule builds one OkHttpClient and, from it
 * and that Gson, two Retrofit service interfaces against two base URLs. repositoryModule builds
 * MainRepositoryImp from three injected dependencies, and viewModelModule registers the screens'
 * ViewModels. Dependencies are resolved with get() when a single is first created, so every module
 * a definition needs must be loaded by then.
 */
package uz.texnopos.modme.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import uz.texnopos.modme.BuildConfig
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.data.remote.FastApiInterface
import uz.texnopos.modme.domain.repository.MainRepository
import uz.texnopos.modme.domain.repository.MainRepositoryImp
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams
import uz.texnopos.modme.ui.main.menu.MenuFragmentViewModel

/**
 * JVM system property that, where given, replaces both BuildConfig base URLs (the start and the
 * tests point it at the stand-in server on this machine).
 */
const val BASE_URL_PROPERTY = "modme.baseUrl"

/** TempParams is a single: screens set filters on it that the ViewModels' paging sources read. */
val helperModule = module {
    // androidContext() works only when Koin was started with an Android context; otherwise
    // creating Settings throws.
    single { Settings(androidContext()) }
    single { TempParams() }
    single { Gson() }
}

val networkModule = module {
    // One client with default settings is shared by both Retrofit instances, so they share its
    // connection pool.
    single { OkHttpClient.Builder().build() }
    // The two get() calls resolve by parameter type to the OkHttpClient above and the Gson single
    // from helperModule.
    single<ApiInterface> { retrofit(get(), get(), BuildConfig.BASE_URL).create(ApiInterface::class.java) }
    single<FastApiInterface> { retrofit(get(), get(), BuildConfig.BASE_URL2).create(FastApiInterface::class.java) }
}

/**
 * The system property is read each time this runs, which is when each service single is first
 * created, so it must be set before the first injection. Its value is used as given, while a
 * BuildConfig value gets a trailing slash added, since Retrofit requires base URLs to end in one:
 * host/api becomes host/api/.
 */
private fun retrofit(client: OkHttpClient, gson: Gson, baseUrl: String): Retrofit =
    Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: "$baseUrl/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

val repositoryModule = module {
    // The three get() calls are resolved from MainRepositoryImp's constructor parameter types, so
    // each type needs a definition in a loaded module.
    single<MainRepository> { MainRepositoryImp(get(), get(), get()) }
}

val viewModelModule = module {
    // Each named definition is passed to viewModel as its factory; Koin runs it when a screen
    // first asks for that ViewModel, and the instance is held by that screen's
    // ViewModelStoreOwner.
    viewModel(definition = AppViewModelDefinition)
    viewModel(definition = ArchiveViewModelDefinition)
    viewModel(definition = CompanyViewModelDefinition)
    viewModel(definition = CourseAddViewModelDefinition)
    viewModel(definition = CoursePaymentViewModelDefinition)
    viewModel(definition = CourseViewModelDefinition)
    viewModel(definition = DebtorViewModelDefinition)
    viewModel(definition = ExpenseViewModelDefinition)
    viewModel(definition = GroupAdditionalRepoVMDefinition)
    viewModel(definition = GroupAdditionalVMDefinition)
    viewModel(definition = GroupDetailAttendanceViewModelDefinition)
    viewModel(definition = GroupDetailHistoryViewModelDefinition)
    viewModel(definition = GroupDetailViewModelDefinition)
    viewModel(definition = GroupPaymentViewModelDefinition)
    viewModel(definition = GroupViewModelDefinition)
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = IncomeViewModelDefinition)
    viewModel(definition = LogViewModelDefinition)
    viewModel(definition = MainViewModelDefinition)
    viewModel(definition = PaymentViewModelDefinition)
    viewModel(definition = RoomViewModelDefinition)
    viewModel(definition = SalaryViewModelDefinition)
    viewModel(definition = SignInViewModelDefinition)
    viewModel(definition = StaffViewModelDefinition)
    viewModel(definition = StudentAddViewModelDefinition)
    viewModel(definition = StudentDetailViewModelDefinition)
    viewModel(definition = StudentViewModelDefinition)
    viewModel(definition = TeacherAddViewModelDefinition)
    viewModel(definition = TeacherSalaryViewModelDefinition)
    viewModel(definition = TeacherViewModelDefinition)
    viewModel(definition = WithdrawViewModelDefinition)
    // MenuFragmentViewModel takes no dependencies, so it is built inline.
    viewModel { MenuFragmentViewModel() }
}
