/*
 * Tests the first screen, where a school subdomain is entered, and the company lookup and sign-in
 * ViewModels behind it; every test starts from a fresh launch. Some tests call the ViewModels
 * directly. They settle before reading LiveData, because the result is posted only after the
 * looper and network have run.
 */
package uz.texnopos.modme

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.data.model.Auth
import uz.texnopos.modme.data.model.PostUser
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.sign_in.SignInViewModel
import uz.texnopos.modme.ui.url.CompanyViewModel

class UrlTest : AppTest() {
    @Test
    fun launcherOpensTheSubdomainScreen() {
        launch()
        assertEquals(R.id.urlFragment, app.activity.navController.currentDestination?.id)
        assertTrue(app.find("etAddress").isShown && app.find("btnSend").isShown)
    }

    @Test
    fun languageSheetOffersFourLanguagesAndMarksTheStoredOne() {
        launch()
        steps("tap iv_lang")
        for (id in listOf("llEnglish", "llRussian", "llUzbek", "llIndonesian")) assertTrue(app.find(id).isShown)
        // At start the check mark sits on Russian, the stored language.
        assertEquals(View.VISIBLE, app.find("icRussian").visibility)
        steps("tap llEnglish")
        assertEquals("en", koin<Settings>().language)
        // The new locale is applied to the recreated activity, so its strings reload in English.
        assertEquals("en", app.activity.resources.configuration.locales[0].language)
        assertEquals("Continue", (app.find("btnSend") as android.widget.TextView).text.toString())
    }

    @Test
    fun emptySubdomainIsRequired() {
        launch()
        steps("tap btnSend")
        assertEquals(app.activity.getString(R.string.required), app.find("etAddress").let { (it as android.widget.EditText).error })
    }

    @Test
    fun companyLookupFindsAKnownSubdomainOnlyOnTheStandIn() {
        launch()
        val vm = koin<CompanyViewModel>()
        // A known subdomain succeeds and an unknown one gives ERROR.
        vm.getCompany("demo")
        app.settle()
        assertEquals(ResourceState.SUCCESS, vm.company.value?.status)
        assertTrue(vm.company.value?.data?.name!!.isNotEmpty())
        vm.getCompany("nosuchschool")
        app.settle()
        assertEquals(ResourceState.ERROR, vm.company.value?.status)
    }

    @Test
    fun unknownSubdomainShowsTheErrorAndStays() {
        launch()
        steps("type etAddress nosuchschool", "tap btnSend")
        assertEquals(R.id.urlFragment, app.activity.navController.currentDestination?.id)
        // A failed lookup keeps the user on this screen and stores no referer.
        assertEquals("", koin<Settings>().referer)
        assertTrue(app.screen().contains("404"))
    }

    @Test
    fun signInChecksThePasswordOnTheStandIn() {
        launch()
        // Sign-in needs the referer set first, as the subdomain screen would set it.
        koin<Settings>().referer = "https://demo.school-portal.example"
        val vm = koin<SignInViewModel>()
        vm.signIn(PostUser("901000001", "wrong", 0))
        app.settle()
        assertTrue(vm.uiState.value is Auth.ErrorMessage)
        vm.signIn(PostUser("901000001", "ceo12345", 0))
        app.settle()
        assertTrue(vm.uiState.value is Auth.SuccessData<*>)
        // A successful sign-in stores a token in Settings.
        assertTrue(koin<Settings>().token.isNotEmpty())
    }
}
