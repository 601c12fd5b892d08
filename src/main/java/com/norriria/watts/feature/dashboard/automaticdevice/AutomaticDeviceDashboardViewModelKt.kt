package com.norriria.watts.feature.dashboard.automaticdevice
