package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase
