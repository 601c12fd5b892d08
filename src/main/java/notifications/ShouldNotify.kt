package notifications

import com.norriria.watts.feature.user.domain.model.Device

// A producing device never qualifies; otherwise it needs one active subscription.
fun shouldNotify(device: Device): Boolean =
    !device.isProducing && device.subscriptions.firstOrNull { it.isActive } != null
