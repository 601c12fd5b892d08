package com.norriria.watts.feature.user.domain.usecase
