/*
 * Hosts the teacher app's main screen, where a bottom navigation bar switches between destinations
 * in a nested container. Once the view exists, it binds the layout and looks up two navigation
 * controllers. The inner controller drives the bottom bar, and the outer one is kept for leaving
 * this screen. It also rounds the top corners of the bottom app bar.
 */
package uz.texnopos.modme.ui.main.app_teacher

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin
import uz.texnopos.modme.R
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.databinding.FragmentTeacherAppBinding
import uz.texnopos.modme.settings.Settings

class TeacherAppMainFragment : Fragment(R.layout.fragment_teacher_app) {

    /**
     * Resolved from Koin on first access without locking, so it should only be read from one
     * thread.
     */
    val settings: Settings by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    private lateinit var binding: FragmentTeacherAppBinding
    private lateinit var childNavController: NavController
    lateinit var navController: NavController
    /**
     * Not assigned here; reading it before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: ProfileResponse

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentTeacherAppBinding.bind(view)
        // Searches the activity's views for the nested host, whose controller switches the tabs.
        childNavController =
            Navigation.findNavController(requireActivity(), R.id.fcvTeacherFragment)
        // Walks up from this view to the controller that shows this fragment, which is the one
        // that can run the actions in TeacherAppMainFragmentDirections.
        navController = Navigation.findNavController(view)

        setAppBarCornersRadius()
        binding.bnvTeacher.setupWithNavController(childNavController)
        // Clears the bar's own background so the rounded shape of the app bar behind it stays
        // visible.
        binding.bnvTeacher.background = null
    }

    private fun setAppBarCornersRadius() {
        val r = resources.getDimension(R.dimen.margin_standard)
        // Assumes the app bar's background is a MaterialShapeDrawable; any other drawable makes
        // this cast throw.
        val background = binding.babTeacher.background as MaterialShapeDrawable
        background.shapeAppearanceModel =
            background.shapeAppearanceModel.toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, r)
                .setTopLeftCorner(CornerFamily.ROUNDED, r)
                .build()
    }
}
