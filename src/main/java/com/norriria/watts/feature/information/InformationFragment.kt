/*
 * Shows a caller-supplied HTML string in a full-screen dialog that has a close button. newInstance
 * stores the HTML in the arguments bundle under KEY_HTML_ARGS. onCreateView reads the HTML back,
 * puts the HEADER stylesheet link in front of it and loads the result into the WebView. Instances
 * should come from newInstance, because requireArguments throws when no arguments were set.
 */
package com.norriria.watts.feature.information

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.norriria.watts.R
import com.norriria.watts.databinding.FragmentInformationBinding
import com.norriria.watts.util.dialog.dismiss.DismissDialogFragment

@StabilityInferred(parameters = 0)
class InformationFragment : DismissDialogFragment() {

    private lateinit var binding: FragmentInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run here, before the dialog is built, or the full-screen theme is not
        // applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WattsTheme_SystemActionBarFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = FragmentInformationBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        binding.ivClose.setOnClickListener { dismiss() }

        // The asset base URL lets the relative href in HEADER resolve to the information_style.css
        // file bundled in the app's assets.
        binding.webView.loadDataWithBaseURL(
            "file:///android_asset/",
            HEADER + requireArguments().getString(KEY_HTML_ARGS),
            "text/html", "UTF-8", ""
        )

        return binding.root
    }

    companion object {
        fun newInstance(html: String): InformationFragment {
            return InformationFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_HTML_ARGS, html)
                }
            }
        }
    }
}
