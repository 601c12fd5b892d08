package com.norriria.watts.feature.dashboard.energystatus.usecases
