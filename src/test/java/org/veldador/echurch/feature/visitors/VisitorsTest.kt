package org.veldador.echurch.feature.visitors

import org.veldador.echurch.feature.notebook.signInTo
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.VisitorScheduleListResponse
import org.veldador.echurch.stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VisitorsTest {
    private val server = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /** Signs in through the stub's auth/login and points the app at the stub. */
    private fun signIn(email: String) = signInTo(server, email)

    /** The view model as the DI graph builds it for a newly started MainActivity. */
    private fun <T : ViewModel> viewModel(c: Class<T>): T {
        var vm: T? = null
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[c] }
        return vm!!
    }

    private fun until(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    private fun list() = viewModel(VisitorListViewModel::class.java).apply { load(); until { !loading && !refreshing && meta != null } }

    @Test
    fun listsFiltersAndLoadsCatalogs() {
        signIn("ama@bethel.example")
        val vm = list()
        // This church's visitors, newest visit first; Abena's follow-up is overdue.
        assertEquals(listOf("Abena Owusu", "Kwame Asante"), vm.visitors.map { it.name })
        assertEquals(1, vm.dueCount)
        assertEquals("call", vm.meta!!.methods.first().value)
        vm.selectStatus("contacted")
        until { !vm.filtering }
        assertEquals(listOf("Kwame Asante"), vm.visitors.map { it.name })
    }

    @Test
    fun opensLogsFollowupMarksVisitAndConverts() {
        signIn("ama@bethel.example")
        val vm = list()
        vm.openDetail(vm.visitors[0])
        until { !vm.detailLoading }
        assertEquals(listOf(false, 1, "Sunday service"), listOf(vm.detailPartial, vm.detail!!.visitCount, vm.detail!!.visits[0].serviceAttended))

        vm.fuMethod = ""
        vm.logFollowup()
        assertEquals("Choose a follow-up method.", vm.followupError)
        vm.fuMethod = "sms"; vm.fuNotes = "Sent a welcome."
        vm.logFollowup()
        until { !vm.savingFollowup }
        assertEquals(listOf("SMS", "Contacted"), listOf(vm.detail!!.followups.single().methodLabel, vm.detail!!.statusLabel))

        vm.markVisit()
        until { !vm.markingVisit }
        assertEquals(listOf(2, "Returning"), listOf(vm.detail!!.visitCount, vm.detail!!.statusLabel))

        vm.convert()
        until { vm.detail!!.isConverted && !vm.detailLoading }
        assertEquals("MBR-6", server.store().byId("members", 6).get().get("member_code").asText())
    }

    @Test
    fun capturesAVisitor() {
        signIn("ama@bethel.example")
        val vm = list()
        vm.openCapture()
        vm.capName = "Adjoa Mensah"
        vm.capture()
        assertEquals("Name and visit date are required.", vm.captureError)
        vm.capVisitDate = "2026-12-13"; vm.capPhone = "+233200000104"
        vm.capture()
        until { vm.pane == VisitorScreen.Detail && !vm.detailLoading }
        assertEquals(listOf("Adjoa Mensah", "New", 1), listOf(vm.detail!!.name, vm.detail!!.statusLabel, vm.detail!!.visitCount))
        until { vm.visitors.size == 3 }
    }

    @Test
    fun noAccessShowsForbidden() {
        signIn("kofi@bethel.example")
        val vm = viewModel(VisitorListViewModel::class.java)
        vm.load()
        until { vm.pane == VisitorScreen.Forbidden }
        val s = viewModel(VisitorScheduleViewModel::class.java)
        s.viewModelScope.launch { s.state.collect {} }
        until { s.forbidden }
    }

    @Test
    fun schedulesCreateEditToggleSendAndDelete() {
        signIn("ama@bethel.example")
        val vm = viewModel(VisitorScheduleViewModel::class.java)
        vm.viewModelScope.launch { vm.state.collect {} }
        fun rows() = ((vm.state.value as? SuccessResult<VisitorScheduleListResponse>)?.data?.data ?: emptyList())
        until { rows().size == 1 }

        vm.openCreate(null)
        vm.save()
        assertEquals("Name and message are required.", vm.formError)
        vm.fName = "Month check-in"; vm.fBody = "How are you settling in?"; vm.fRecurrence = "monthly"
        vm.save()
        until { rows().size == 2 }
        vm.openEdit(rows()[1])
        vm.fAudience = "new"
        vm.save()
        until { rows().getOrNull(1)?.audienceLabel == "New visitors" }

        vm.toggle(rows()[0])
        until { rows()[0].active == false }
        vm.sendNow(rows()[0])
        until { vm.banner != "Sending…" }
        assertEquals("Sent — 2 delivered", vm.banner)
        until { rows()[0].timesSent == 1 }

        vm.delete(rows()[0])
        until { rows().map { it.name } == listOf("Month check-in") }
        assertTrue(vm.pane == VisitorScheduleViewModel.Pane.List)
    }
}
