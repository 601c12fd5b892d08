package com.norriria.watts.feature.notification.data.source.local
