package com.norriria.watts.feature.dashboard.automaticdevices
