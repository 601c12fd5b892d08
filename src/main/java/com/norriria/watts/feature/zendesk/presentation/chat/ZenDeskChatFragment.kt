/*
 * Runs the support chat screen: it starts diagnostic collection, and the resulting events drive
 * request creation and comment fetching through ZenDeskChatViewModel. LiveData from the view model
 * feeds two adapters set up in onViewCreated: one for messages and one for images picked but not
 * yet sent. This has to happen before onActivityCreated, whose observers cast to those adapters.
 * Images come from a system picker opened after a permission result, and its result is turned into
 * (uri, display name) pairs for the view model. A local broadcast received while the fragment is
 * started triggers a refetch, and the diagnostic file is deleted when the fragment is destroyed.
 */
package com.norriria.watts.feature.zendesk.presentation.chat

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toFile
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.DefaultErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentZendeskChatBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.information.InformationFragment
import com.squareup.picasso.Picasso
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import javax.inject.Named

class ZenDeskChatFragment : DaggerFragment() {

    /**
     * Created lazily on first use, which happens after injection, so viewModelFactory is already
     * set.
     */
    private val viewModel: ZenDeskChatViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ZenDeskChatViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ZenDeskChatViewModel>

    @Inject
    @Named("KEY_ZENDESK_MODULE")
    lateinit var picasso: Picasso

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var errorHandler: DefaultErrorHandler

    private var binding: FragmentZendeskChatBinding by viewLifecycleNullable()

    /**
     * Any intent delivered here refetches comments; it only arrives between onStart and onStop,
     * where the receiver is registered.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.fetchComments()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)

        // Starts the chain shown below: the assembled-data event creates the request, and every
        // ticketId value fetches comments.
        viewModel.collectDiagnosticData()

        viewModel.ticketId.observe(viewLifecycleOwner) {
            viewModel.fetchComments()
        }

        viewModel.diagnosticDataAssembled.observe(viewLifecycleOwner, EventObserver {
            viewModel.createRequest()
        })

        // The cast relies on onViewCreated having installed a ZenDeskChatAdapter, which happens
        // before onActivityCreated.
        viewModel.chatItems.observe(viewLifecycleOwner) {
            (binding.rvMessages.adapter as ZenDeskChatAdapter).submitList(it)
        }

        // A null value is treated like false, so the progress indicator is hidden.
        viewModel.isSendingMessage.observe(viewLifecycleOwner) {
            if(it == true) {
                binding.pbLoading.show()
            } else {
                binding.pbLoading.hide()
            }
        }

        viewModel.onSendImage.observe(viewLifecycleOwner, EventObserver {
            Snackbar.make(
                binding.root,
                getString(R.string.ZENDESK_ERROR_MESSAGE_GENERAL_ERROR),
                Snackbar.LENGTH_LONG
            ).show()
        })

        viewModel.onUploadImage.observe(viewLifecycleOwner, EventObserver {
            Snackbar.make(
                binding.root,
                getString(R.string.ZENDESK_ERROR_MESSAGE_UPLOAD),
                Snackbar.LENGTH_LONG
            ).show()
        })

        viewModel.images.observe(viewLifecycleOwner) {
            (binding.rvSelectedImages.adapter as SelectedImagesAdapter).submitList(it)
        }

        // Errors go to the shared handler with this screen's mappers, and networkError is the
        // fallback result.
        viewModel.onError.observe(viewLifecycleOwner, EventObserver {
            errorHandler.handleError(
                it,
                ZenDeskChatErrorMappers(),
                defaultErrorResult = ZenDeskChatErrorMappers().networkError,
                view = binding.root,
                ignoreGenericError = true
            )
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Ignores results for other requests and cancelled picks.
        if (requestCode != PICK_IMAGE_REQUEST_CODE || resultCode != Activity.RESULT_OK) return

        val imagesIntent: Intent = data ?: return

        // Multiple selection arrives as clip data, a single image only as the intent's data
        val singleImageUri = imagesIntent.data
        val clipData: ClipData? = imagesIntent.clipData
        val selectedImages = ArrayList<Pair<Uri, String>>()
        // With multiple selection each pick is one clip item; for example, three chosen images
        // give three pairs.
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                val uri = clipData.getItemAt(i).uri!!
                selectedImages.add(Pair(uri, resolveDisplayName(uri)))
            }
        }
        // Falls back to the single data uri only when the clip data added nothing.
        if (selectedImages.isEmpty() && singleImageUri != null) {
            selectedImages.add(Pair(singleImageUri, resolveDisplayName(singleImageUri)))
        }
        viewModel.onAddSelectedImages(selectedImages)
    }

    /**
     * Gets a display name from the uri: content uris use the TITLE column of the first row, file
     * uris use the last path segment, and anything else gives "".
     */
    private fun resolveDisplayName(uri: Uri): String {
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                val returnCursor = requireContext().contentResolver.query(
                    uri, arrayOf(MediaStore.MediaColumns.TITLE), null, null, null
                )
                returnCursor?.use { cursor ->
                    if (cursor.count == 0) return ""
                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE).let { index ->
                        cursor.moveToFirst()
                        // A null TITLE value becomes "" through the outer elvis.
                        cursor.getString(index)
                    }
                } ?: ""
            }
            ContentResolver.SCHEME_FILE -> uri.lastPathSegment
            else -> ""
        } ?: ""
    }

    /**
     * Opens a picker for openable images with multiple selection allowed, and the result comes
     * back to onActivityResult under PICK_IMAGE_REQUEST_CODE.
     */
    private fun launchImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_chat, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZendeskChatBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Deletes the diagnostic file when the fragment is destroyed; toFile throws for uris that are
     * not file uris, and any exception is logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.diagnosticDataFileCreated?.let { diagnosticDataFile ->
            try {
                diagnosticDataFile.toFile().delete()
            } catch (e: Exception) {
                logger.e("ZenDeskChatFragment", e)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Shows the info text in a dialog on the child fragment manager, tagged with its class
            // name, and returns true to consume the tap.
            R.id.item_information -> {
                getString(R.string.ZENDESK_CHAT_INFO_ALERT_DESCRIPTION).also {
                    InformationFragment.newInstance(it).apply {
                        show(
                            childFragmentManager,
                            this::class.java.simpleName
                        )
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        println()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The picker opens only when no grant result is a denial, because ifEmpty runs its block
        // only for an empty filtered list.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            grantResults.filter { it != PackageManager.PERMISSION_GRANTED }
                .ifEmpty { launchImagePicker() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Listens only for intents whose action is "message"; onStop removes this registration.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver, IntentFilter("message")
        )
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(
            broadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // stackFromEnd keeps messages at the bottom, and onListChanged scrolls to the last index,
        // so a size of 5 scrolls to position 4.
        binding.rvMessages.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                stackFromEnd = true
            }
            adapter = ZenDeskChatAdapter(picasso).apply {
                onListChanged = {
                    binding.rvMessages.scrollToPosition(it - 1)
                }
                // Opens the image viewer with this message's images and the tapped index.
                onImageListSelected = { position, images ->
                    findNavController().navigate(
                        ZenDeskChatFragmentDirections.actionZenDeskChatFragmentToZenDeskImageViewFragment(images.toTypedArray(), position)
                    )
                }
                // The cast holds because the adapter only calls onResendMessage for FAILED
                // Temporary items.
                onResendMessage = {
                    viewModel.resendMessage(it.body, (it as ChatItem.Temporary).imageList)
                }
            }
        }

        // A horizontal strip of the pending images, where removing one tells the view model.
        binding.rvSelectedImages.apply {
            layoutManager = LinearLayoutManager(this@ZenDeskChatFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = SelectedImagesAdapter(picasso).apply {
                onRemoveImageSelected = {
                    viewModel.onRemoveSelectedImage(it)
                }
            }
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult before the picker opens.
         */
        private const val PERMISSION_REQUEST_CODE = 33431
        /**
         * Marks the picker result handled in onActivityResult.
         */
        private const val PICK_IMAGE_REQUEST_CODE = 7146
    }
}


/**
 * Public top-level values equal to the companion's two request codes.
 */
const val REQUEST_CODE_GET_READ_PERMISSION = 33_431
const val REQUEST_CODE_GET_IMAGE = 7_146
const val KEY_ZENDESK_TICKET_ID = "KEY_ZENDESK_TICKET_ID"
