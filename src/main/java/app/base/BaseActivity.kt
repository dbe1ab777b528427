package app.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.elvotix.liners.databinding.BaseActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base activity with a title bar (left icon, center title, optional right icon) above a
 * content container. Child activities add their own views to the container via [attachContent].
 *
 * - Left icon: set only when [getLeftIconRes] returns a non-zero drawable.
 * - Right icon: made visible and set only when [getRightIconRes] returns a non-zero drawable.
 * - Title: set only when [getTitleText] returns a non-empty text.
 */
abstract class BaseActivity: AppCompatActivity() {
    lateinit var binding: BaseActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before attachContent and initViews, since subclasses reach the
        // title bar and container through it.
        binding = BaseActivityBinding.inflate(layoutInflater).also { root ->
            setContentView(root.root)
        }
        attachContent(binding.content)
        initViews()
        // Zero means no icon, so the layout's own left drawable and right visibility stay in
        // effect.
        getLeftIconRes().takeIf { it != 0 }?.let { binding.titleLeft.setImageResource(it) }
        getRightIconRes().takeIf { it != 0 }?.let {
            binding.titleRight.visibility = View.VISIBLE
            binding.titleRight.setImageResource(it)
        }
        getTitleText().takeIf { it.isNotEmpty() }?.let { binding.titleText.text = it }
    }

    abstract fun initViews()

    open fun getLeftIconRes(): Int = 0

    open fun getRightIconRes(): Int = 0

    open fun getTitleText(): String = ""

    abstract fun attachContent(container: ViewGroup)

    open fun setLeftClickListener(listener: View.OnClickListener) {
        binding.titleLeft.setOnClickListener(listener)
    }

    open fun launchDelayed(millis: Long, block: suspend () -> Unit) {
        // block runs on the IO dispatcher, so views must not be touched inside it; the job is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(millis)
            block()
        }
    }
}
